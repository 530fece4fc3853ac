// Local stand-in for the app's back ends, used by the tests and the start command: one JDK
// HttpServer on 127.0.0.1 serving what the four fetchers and the user pool client ask for from
// the JSON files in stubs/standin/data/ (read from the project folder). The app reaches it
// through the system property backend.url (README, "Setting: backend.url").
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The services, at the paths of the fetchers' base URLs (only scheme and host are replaced):
 * <pre>
 * /feeds/{feedId}, /videos              video feed service       VideoFeeds
 * /content, /search                     promos and their search  Promos
 * /fixtures                             fixtures                 Fixtures
 * /video/token                          live token service       LiveToken
 * /static-assets.example/schedule.json  live TV schedule         LiveSchedule
 * / (POST, X-Amz-Target)                Cognito user pool        UserPool
 * </pre>
 * A further service is an {@link Endpoint} in its own file and one createContext line in start.
 */
public final class StandIn {

    static final Path DATA = Paths.get("stubs", "standin", "data");

    private static final Set<String> SUBSCRIBED = ConcurrentHashMap.newKeySet();
    private static HttpServer server;

    private StandIn() {
    }

    /** Starts the stand-in on the port (0: any free one) and returns the port. */
    public static synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/feeds/", new VideoFeeds());
        server.createContext("/videos", new VideoFeeds());
        server.createContext("/content", new Promos());
        server.createContext("/search", new Promos());
        server.createContext("/fixtures", new Fixtures());
        server.createContext("/video/token", new LiveToken());
        server.createContext("/static-assets.example/schedule.json", new LiveSchedule());
        server.createContext("/", new UserPool());
        server.start();
        return server.getAddress().getPort();
    }

    /** Stops the server; subscriptions end with it. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        SUBSCRIBED.clear();
    }

    /** Marks a user (the "cognito:username" or "sub" of their identity token) as subscribed. */
    public static void subscribe(String userId) {
        SUBSCRIBED.add(userId);
    }

    static boolean isSubscribed(JsonObject claims) {
        for (String claim : new String[]{"cognito:username", "sub"}) {
            if (claims.has(claim) && SUBSCRIBED.contains(claims.get(claim).getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Runs the stand-in until the process ends: java standin.StandIn [port], default 8089. */
    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in on http://127.0.0.1:" + port + " (backend.url)");
    }
}
