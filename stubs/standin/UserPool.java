// The stand-in's Cognito user pool (see StandIn).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * POST / in the SDK's JSON 1.1 protocol, the operation named by X-Amz-Target
 * (AWSCognitoIdentityProviderService.Op). SignUp: Username, Password and UserAttributes (email,
 * name, family_name, birthdate YYYY-MM-DD required) make a user, held in memory and confirmed at
 * once. InitiateAuth: USER_PASSWORD_AUTH checks USERNAME and PASSWORD, REFRESH_TOKEN_AUTH a refresh
 * token made here; both answer an id token (sub, cognito:username, the attributes), an access token
 * (sub, username) and, on sign-in, a refresh token, each a {@link Jwt} with exp. Errors are 400
 * {"__type","message"}: UsernameExistsException, UserNotFoundException, NotAuthorizedException,
 * InvalidParameterException. Data: userpool.json (the users there from the start, token lifetime).
 */
final class UserPool extends Endpoint {

    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final long tokenSeconds;

    UserPool() throws IOException {
        JsonElement pool = data("userpool.json");
        tokenSeconds = at(pool, "tokenSeconds").getAsLong();
        for (JsonElement user : at(pool, "users").getAsJsonArray()) {
            users.put(at(user, "username").getAsString(), user.getAsJsonObject());
        }
    }

    @Override
    Reply answer(HttpExchange exchange, Map<String, String> params) throws IOException {
        String target = String.valueOf(exchange.getRequestHeaders().getFirst("X-Amz-Target"));
        JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        switch (target.substring(target.indexOf('.') + 1)) {
            case "SignUp":
                return signUp(request);
            case "InitiateAuth":
                return initiateAuth(request);
            default:
                return error("UnknownOperationException", "Unknown operation " + target);
        }
    }

    private Reply signUp(JsonObject request) {
        String username = text(request, "Username");
        String password = text(request, "Password");
        // Only a non-empty password is checked here. A real Cognito user pool also applies its
        // password policy and answers InvalidPasswordException for a password that fails it.
        if (username.isEmpty() || password.isEmpty()) {
            return error("InvalidParameterException", "Username and password are required");
        }
        JsonObject attributes = new JsonObject();
        if (request.has("UserAttributes")) {
            for (JsonElement attribute : request.getAsJsonArray("UserAttributes")) {
                attributes.add(at(attribute, "Name").getAsString(), at(attribute, "Value"));
            }
        }
        for (String required : new String[]{"email", "name", "family_name", "birthdate"}) {
            if (text(attributes, required).isEmpty()) {
                return error("InvalidParameterException", "Attributes did not conform to the schema: " + required
                        + ": The attribute is required");
            }
        }
        if (!text(attributes, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return error("InvalidParameterException", "Invalid email address format.");
        }
        if (!text(attributes, "birthdate").matches("\\d{4}-\\d{2}-\\d{2}")) {
            return error("InvalidParameterException", "Invalid birthdate format: YYYY-MM-DD.");
        }
        JsonObject user = new JsonObject();
        user.addProperty("username", username);
        user.addProperty("password", password);
        user.addProperty("sub", UUID.randomUUID().toString());
        user.add("attributes", attributes);
        if (users.putIfAbsent(username, user) != null) {
            return error("UsernameExistsException", "An account with the given email already exists.");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("UserConfirmed", true);
        reply.add("UserSub", user.get("sub"));
        return ok(reply);
    }

    private Reply initiateAuth(JsonObject request) {
        String flow = text(request, "AuthFlow");
        // This stub ignores ClientId and SecretHash. Cognito requires ClientId on InitiateAuth and
        // rejects a request naming an app client it does not know.
        JsonObject parameters = request.has("AuthParameters") ? request.getAsJsonObject("AuthParameters") : new JsonObject();
        JsonObject user;
        if ("USER_PASSWORD_AUTH".equals(flow)) {
            if (text(parameters, "USERNAME").isEmpty() || text(parameters, "PASSWORD").isEmpty()) {
                return error("InvalidParameterException", "Missing required parameter USERNAME or PASSWORD");
            }
            user = users.get(text(parameters, "USERNAME"));
            if (user == null) {
                return error("UserNotFoundException", "User does not exist.");
            }
            if (!text(user, "password").equals(text(parameters, "PASSWORD"))) {
                return error("NotAuthorizedException", "Incorrect username or password.");
            }
        } else if ("REFRESH_TOKEN_AUTH".equals(flow)) {
            JsonObject claims = Jwt.verify(text(parameters, "REFRESH_TOKEN"));
            user = claims == null || !"refresh".equals(text(claims, "token_use")) ? null : users.get(text(claims, "username"));
            if (user == null || !user.get("sub").equals(claims.get("sub"))) {
                return error("NotAuthorizedException", "Invalid Refresh Token");
            }
        } else {
            return error("InvalidParameterException", flow + " is not enabled for the client.");
        }
        return ok(tokens(user, "USER_PASSWORD_AUTH".equals(flow)));
    }

    /** The answer of a successful InitiateAuth: no challenge, the tokens. */
    private JsonObject tokens(JsonObject user, boolean withRefreshToken) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject id = user.getAsJsonObject("attributes").deepCopy();
        id.add("sub", user.get("sub"));
        id.add("cognito:username", user.get("username"));
        id.addProperty("token_use", "id");
        id.addProperty("iat", now);
        id.addProperty("exp", now + tokenSeconds);
        JsonObject access = new JsonObject();
        access.add("sub", user.get("sub"));
        access.add("username", user.get("username"));
        access.addProperty("token_use", "access");
        access.addProperty("iat", now);
        access.addProperty("exp", now + tokenSeconds);
        JsonObject result = new JsonObject();
        // These tokens are HS256 under the process key in Jwt. Cognito signs with RS256 keys
        // published at the pool's JWKS endpoint, so code that checks signatures against Cognito
        // keys would not accept these tokens.
        result.addProperty("IdToken", Jwt.sign(id));
        result.addProperty("AccessToken", Jwt.sign(access));
        result.addProperty("ExpiresIn", tokenSeconds);
        result.addProperty("TokenType", "Bearer");
        if (withRefreshToken) {
            JsonObject refresh = new JsonObject();
            refresh.add("sub", user.get("sub"));
            refresh.add("username", user.get("username"));
            refresh.addProperty("token_use", "refresh");
            refresh.addProperty("iat", now);
            result.addProperty("RefreshToken", Jwt.sign(refresh));
        }
        JsonObject reply = new JsonObject();
        reply.add("ChallengeParameters", new JsonObject());
        reply.add("AuthenticationResult", result);
        return reply;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = at(object, key);
        return value == null ? "" : value.getAsString();
    }

    private static Reply error(String type, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("__type", type);
        body.addProperty("message", message);
        return new Reply(400, body);
    }
}
