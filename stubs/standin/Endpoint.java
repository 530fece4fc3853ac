// Base of the stand-in's services (see StandIn).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A service of the stand-in: gets the request with its decoded query parameters and answers with
 * a status and a body written as JSON. A request it can't read is answered 400.
 */
abstract class Endpoint implements HttpHandler {

    static final Gson GSON = new Gson();

    static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    abstract Reply answer(HttpExchange exchange, Map<String, String> params) throws IOException;

    @Override
    public final void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = answer(exchange, params(exchange.getRequestURI().getRawQuery()));
        } catch (RuntimeException e) {
            reply = refuse(400, String.valueOf(e.getMessage()));
        }
        byte[] body = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Reply ok(Object body) {
        return new Reply(200, body);
    }

    /** The error body the app reads (GenericServerError): {"status":..,"message":..}. */
    static Reply refuse(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        return new Reply(status, body);
    }

    static Map<String, String> params(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        return params;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static int intParam(Map<String, String> params, String name, int defaultValue) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value);
    }

    /** A data file of stubs/standin/data, read on each request. */
    static JsonElement data(String file) throws IOException {
        try (Reader reader = Files.newBufferedReader(StandIn.DATA.resolve(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    /** The value at a dotted path such as "metaData.title", or null. */
    static JsonElement at(JsonElement item, String path) {
        for (String key : path.split("\\.")) {
            if (item == null || !item.isJsonObject()) {
                return null;
            }
            item = item.getAsJsonObject().get(key);
        }
        return item == null || item.isJsonNull() ? null : item;
    }

    /** Orders items by the value at a path, numbers as numbers, missing values first. */
    static Comparator<JsonElement> by(String path) {
        return (a, b) -> {
            JsonElement x = at(a, path);
            JsonElement y = at(b, path);
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : -1) : 1;
            }
            JsonPrimitive px = x.getAsJsonPrimitive();
            JsonPrimitive py = y.getAsJsonPrimitive();
            return px.isNumber() && py.isNumber() ? Double.compare(px.getAsDouble(), py.getAsDouble())
                    : px.getAsString().compareTo(py.getAsString());
        };
    }

    /** Page index (from 0) of size items. */
    static JsonArray page(List<JsonElement> items, int index, int size) {
        JsonArray page = new JsonArray();
        for (int i = index * size; i < Math.min(items.size(), (index + 1) * size); i++) {
            page.add(items.get(i));
        }
        return page;
    }

    /** The pageInfo of the sports service's pages. */
    static JsonObject pageInfo(int page, int pageSize, int numEntries) {
        JsonObject info = new JsonObject();
        info.addProperty("page", page);
        info.addProperty("numPages", pageSize == 0 ? 0 : (numEntries + pageSize - 1) / pageSize);
        info.addProperty("pageSize", pageSize);
        info.addProperty("numEntries", numEntries);
        return info;
    }
}
