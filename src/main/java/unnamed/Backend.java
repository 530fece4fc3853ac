package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Where the fetchers meet the network. The one setting: the system property backend.url (e.g.
 * http://127.0.0.1:8089) replaces the scheme, host and port of every base URL and keeps its path;
 * unset, the URLs given in LfcTvApplication stand.
 */
public final class Backend {

    private Backend() {
    }

    /**
     * Returns url unchanged when backend.url is unset or empty. A property without a port gets its
     * scheme's default, e.g. 80 for http. A malformed value throws IllegalArgumentException from
     * HttpUrl.get.
     */
    public static String url(String url) {
        String backend = System.getProperty("backend.url");
        if (TextUtils.isEmpty(backend)) {
            return url;
        }
        HttpUrl host = HttpUrl.get(backend);
        return HttpUrl.get(url).newBuilder().scheme(host.scheme()).host(host.host()).port(host.port())
                .build().toString();
    }

    /**
     * Gson bodies; replies are handed over on the main thread, as Retrofit does on a device.
     */
    static Retrofit retrofit(String baseUrl) {
        // Retrofit rejects a base URL whose path does not end in "/". The rewrite keeps the path,
        // so the given URL must already end with one.
        return new Retrofit.Builder()
                .baseUrl(url(baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
