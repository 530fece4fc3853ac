// The stand-in's live TV schedule file (see StandIn).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * GET /static-assets.example/schedule.json. schedule.json gives each programme's day (0 today, 1
 * tomorrow, ...), local start time and length in minutes; the answer carries startTime and
 * endTime in epoch milliseconds, in start order, so the schedule always runs from today.
 */
final class LiveSchedule extends Endpoint {

    @Override
    Reply answer(HttpExchange exchange, Map<String, String> params) throws IOException {
        LocalDate today = LocalDate.now();
        List<JsonElement> programmes = new ArrayList<>();
        for (JsonElement entry : data("schedule.json").getAsJsonArray()) {
            long start = today.plusDays(at(entry, "day").getAsInt()).atTime(LocalTime.parse(at(entry, "start").getAsString()))
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            JsonObject programme = new JsonObject();
            programme.add("title", at(entry, "title"));
            programme.add("description", at(entry, "description"));
            programme.addProperty("startTime", start);
            programme.addProperty("endTime", start + at(entry, "minutes").getAsLong() * 60_000);
            programmes.add(programme);
        }
        programmes.sort(by("startTime"));
        JsonArray programme = new JsonArray();
        programmes.forEach(programme::add);
        JsonObject schedule = new JsonObject();
        schedule.add("programme", programme);
        JsonObject reply = new JsonObject();
        reply.add("schedule", schedule);
        return ok(reply);
    }
}
