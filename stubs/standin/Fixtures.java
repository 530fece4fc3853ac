// The stand-in's fixtures, on the sports content service (see StandIn).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * GET /fixtures: the fixtures of team teams, competition comps and competition season
 * compSeasons (-1 or absent: all), latest kick-off first, paged by page and pageSize.
 * Data: fixtures.json.
 */
final class Fixtures extends Endpoint {

    @Override
    Reply answer(HttpExchange exchange, Map<String, String> params) throws IOException {
        int team = intParam(params, "teams", -1);
        int comp = intParam(params, "comps", -1);
        int season = intParam(params, "compSeasons", -1);
        List<JsonElement> fixtures = new ArrayList<>();
        for (JsonElement fixture : data("fixtures.json").getAsJsonArray()) {
            if ((team == -1 || playsIn(fixture, team))
                    && (comp == -1 || at(fixture, "gameweek.compSeason.competition.id").getAsInt() == comp)
                    && (season == -1 || at(fixture, "gameweek.compSeason.id").getAsInt() == season)) {
                fixtures.add(fixture);
            }
        }
        fixtures.sort(by("kickoff.millis").reversed());
        int page = intParam(params, "page", 0);
        int pageSize = intParam(params, "pageSize", 10);
        JsonObject reply = new JsonObject();
        reply.add("pageInfo", pageInfo(page, pageSize, fixtures.size()));
        reply.add("content", page(fixtures, page, pageSize));
        return ok(reply);
    }

    private static boolean playsIn(JsonElement fixture, int team) {
        for (JsonElement side : at(fixture, "teams").getAsJsonArray()) {
            if (at(side, "team.id").getAsInt() == team) {
                return true;
            }
        }
        return false;
    }
}
