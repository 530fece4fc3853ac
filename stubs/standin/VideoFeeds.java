// The stand-in's video feed service (see StandIn).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * GET /feeds/{feedId}: the videos whose sortData names the feed, in its order (404 for a feed
 * without videos). GET /videos: the videos matching query (a {@link VideoQuery}), sorted by the
 * field path sortBy, sortOrder asc or desc. Both paged by pageIndex and pageSize. Data: videos.json.
 */
final class VideoFeeds extends Endpoint {

    @Override
    Reply answer(HttpExchange exchange, Map<String, String> params) throws IOException {
        List<JsonElement> items = new ArrayList<>();
        JsonObject metaData = new JsonObject();
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/feeds/")) {
            String feedId = path.substring("/feeds/".length());
            for (JsonElement video : data("videos.json").getAsJsonArray()) {
                if (order(video, feedId) != null) {
                    items.add(video);
                }
            }
            if (items.isEmpty()) {
                return refuse(404, "No feed " + feedId);
            }
            items.sort(Comparator.comparing(video -> order(video, feedId)));
            metaData.addProperty("id", feedId);
        } else {
            VideoQuery query = new VideoQuery(params.getOrDefault("query", ""));
            for (JsonElement video : data("videos.json").getAsJsonArray()) {
                if (query.test.test(video)) {
                    items.add(video);
                }
            }
            if (params.containsKey("sortBy")) {
                Comparator<JsonElement> order = by(params.get("sortBy"));
                items.sort("desc".equalsIgnoreCase(params.get("sortOrder")) ? order.reversed() : order);
            }
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("pageIndex", intParam(params, "pageIndex", 0));
        paging.addProperty("pageSize", intParam(params, "pageSize", 10));
        paging.addProperty("totalCount", items.size());
        JsonObject feed = new JsonObject();
        feed.add("metaData", metaData);
        feed.add("pagingData", paging);
        feed.add("itemData", page(items, intParam(params, "pageIndex", 0), intParam(params, "pageSize", 10)));
        return ok(feed);
    }

    /** The video's order in the feed, or null when it isn't in it. */
    private static Integer order(JsonElement video, String feedId) {
        JsonElement sortData = at(video, "sortData");
        if (sortData != null) {
            for (JsonElement entry : sortData.getAsJsonArray()) {
                if (feedId.equals(entry.getAsJsonObject().get("feedId").getAsString())) {
                    return entry.getAsJsonObject().get("order").getAsInt();
                }
            }
        }
        return null;
    }
}
