// The stand-in's live token service (see StandIn).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * GET /video/token?username= with the user's identity token (a {@link Jwt}) in Authorization:
 * the subscription check. A subscribed user ({@link StandIn#subscribe}) gets {"ks_token": a
 * JWT-shaped token for username, "player_id"}; anyone else 403 "User is not subscribed"; an expired
 * identity token 401 "Token has expired", a missing or foreign one 401 "Unauthorized".
 * Data: live.json (player id, token lifetime).
 */
final class LiveToken extends Endpoint {

    @Override
    Reply answer(HttpExchange exchange, Map<String, String> params) throws IOException {
        String identityToken = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject claims = identityToken == null ? null : Jwt.verify(identityToken.replaceFirst("^Bearer ", ""));
        if (claims == null) {
            return refuse(401, "Unauthorized");
        }
        long now = System.currentTimeMillis() / 1000;
        if (claims.has("exp") && claims.get("exp").getAsLong() < now) {
            return refuse(401, "Token has expired");
        }
        if (!StandIn.isSubscribed(claims)) {
            return refuse(403, "User is not subscribed");
        }
        JsonElement live = data("live.json");
        JsonObject ks = new JsonObject();
        ks.add("sub", claims.get("sub"));
        ks.addProperty("username", params.get("username"));
        ks.addProperty("iat", now);
        ks.addProperty("exp", now + at(live, "tokenSeconds").getAsLong());
        JsonObject token = new JsonObject();
        token.addProperty("ks_token", Jwt.sign(ks));
        token.add("player_id", at(live, "player_id"));
        return ok(token);
    }
}
