// The stand-in's promos and their search, on the sports content service (see StandIn).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * GET /content: the promos carrying the tag tagNames (labels, comma separated: any), newest
 * first, paged by page and pageSize. GET /search: the promos with the tag tags and the type type
 * whose title or description has a word matching one of the comma-separated terms (a trailing *
 * matches a prefix), size hits from index start; fullObjectResponse=true gives each whole promo,
 * else its title and metadata. Data: promos.json.
 */
final class Promos extends Endpoint {

    @Override
    Reply answer(HttpExchange exchange, Map<String, String> params) throws IOException {
        List<JsonElement> promos = new ArrayList<>();
        data("promos.json").getAsJsonArray().forEach(promos::add);
        promos.sort(by("publishFrom").reversed());
        return exchange.getRequestURI().getPath().startsWith("/search") ? search(promos, params) : content(promos, params);
    }

    private static Reply content(List<JsonElement> promos, Map<String, String> params) {
        List<JsonElement> tagged = new ArrayList<>();
        for (JsonElement promo : promos) {
            if (tagged(promo, params.get("tagNames"))) {
                tagged.add(promo);
            }
        }
        int page = intParam(params, "page", 0);
        int pageSize = intParam(params, "pageSize", 10);
        JsonObject feed = new JsonObject();
        feed.add("pageInfo", pageInfo(page, pageSize, tagged.size()));
        feed.add("content", page(tagged, page, pageSize));
        return ok(feed);
    }

    private static Reply search(List<JsonElement> promos, Map<String, String> params) {
        long started = System.currentTimeMillis();
        String[] terms = params.getOrDefault("terms", "").toLowerCase(Locale.ROOT).split(",");
        String type = params.get("type");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement promo : promos) {
            if (tagged(promo, params.get("tags")) && (type == null || type.equalsIgnoreCase(text(promo, "type")))
                    && hasTerm(text(promo, "title") + " " + text(promo, "description"), terms)) {
                found.add(promo);
            }
        }
        int start = intParam(params, "start", 0);
        int size = intParam(params, "size", 10);
        JsonArray hit = new JsonArray();
        for (int i = start; i < Math.min(found.size(), start + size); i++) {
            JsonObject promo = found.get(i).getAsJsonObject();
            JsonObject response = promo;
            if (!"true".equals(params.get("fullObjectResponse"))) {
                response = new JsonObject();
                response.add("title", promo.get("title"));
                response.add("metadata", promo.get("metadata"));
            }
            JsonObject one = new JsonObject();
            one.add("response", response);
            hit.add(one);
        }
        JsonObject hits = new JsonObject();
        hits.addProperty("found", found.size());
        hits.add("hit", hit);
        JsonObject status = new JsonObject();
        status.addProperty("rid", Long.toHexString(started));
        status.addProperty("timems", System.currentTimeMillis() - started);
        JsonObject reply = new JsonObject();
        reply.add("status", status);
        reply.add("hits", hits);
        return ok(reply);
    }

    private static boolean tagged(JsonElement promo, String tagNames) {
        if (tagNames == null || tagNames.isEmpty()) {
            return true;
        }
        JsonElement tags = at(promo, "tags");
        for (String name : tagNames.split(",")) {
            for (JsonElement tag : tags == null ? new JsonArray() : tags.getAsJsonArray()) {
                if (name.trim().equalsIgnoreCase(tag.getAsJsonObject().get("label").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean hasTerm(String text, String[] terms) {
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            for (String term : terms) {
                String t = term.trim();
                if (!t.isEmpty() && (t.endsWith("*") ? word.startsWith(t.substring(0, t.length() - 1)) : word.equals(t))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(JsonElement promo, String path) {
        JsonElement value = at(promo, path);
        return value == null ? "" : value.getAsString();
    }
}
