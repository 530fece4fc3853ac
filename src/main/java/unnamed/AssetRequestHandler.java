/*
 * Serves image loads for file URIs whose first path segment is android_asset by opening the rest
 * of the URI as an app asset. canHandleRequest chooses the requests. load fetches the AssetManager
 * on first use, then returns the stream as an Okio source marked as loaded from disk.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

import okio.Okio;
import okio.Source;

final class AssetRequestHandler extends RequestHandler  {
    private static final int ASSET_PREFIX_LENGTH =
            ("file:///android_asset/").length();//22
    private final Context context;
    private AssetManager assetManager;
    private final Object lock = new Object();

    AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public final boolean canHandleRequest(Request data) {
        Uri uri = data.uri;
        return ("file".equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0)));
    }

    @Override
    public final Result load(Request data, int networkPolicy) throws IOException {
        // The AssetManager is fetched on the first load only, and the re-check under the lock
        // makes concurrent first loads call getAssets once.
        if (assetManager == null) {
            synchronized (lock) {
                if (assetManager == null) {
                    assetManager = context.getAssets();
                }
            }
        }
        Source source = Okio.source(assetManager.open(
                data.uri.toString().substring(ASSET_PREFIX_LENGTH)
        ));
        return new Result(source, Picasso.LoadedFrom.DISK);
    }
}
