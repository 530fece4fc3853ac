package unnamed;

import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Reads the filter definitions bundled with the app, assets/filters.json (the "matches" and
 * "browse" lists of the filter dialog). filterData stays null when the asset can't be read.
 */
public final class FilterDataLoader {

    public String filterData;

    public FilterDataLoader(Resources resources) {
        try (InputStream in = resources.getAssets().open("filters.json")) {
            // The "\\A" delimiter makes next() return the whole stream as one token.
            filterData = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            AppLogger.getInstance().logWarning("FILTERS", e.getMessage());
        }
    }
}
