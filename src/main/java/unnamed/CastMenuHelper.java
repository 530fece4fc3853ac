package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.tortetor.lfctvgoapp.R;

/**
 * Puts the cast button on the player menu's cast item, which stays hidden until then. The served
 * cast framework's menu form wants an androidx MediaRouteActionProvider on the item, which the
 * support menu cannot hold, so the item gets the framework's MediaRouteButton as its action view.
 */
public final class CastMenuHelper {

    private CastMenuHelper() {
    }

    /**
     * The menu must already hold media_route_menu_item; findItem gives null otherwise, and
     * setActionView then throws.
     */
    public static void setUpCastButton(Context context, Menu menu) {
        MediaRouteButton button = new MediaRouteButton(context);
        // The factory gets the application context, so the button's route setup outlives the
        // screen.
        CastButtonFactory.setUpMediaRouteButton(context.getApplicationContext(), button);
        MenuItem item = menu.findItem(R.id.media_route_menu_item);
        item.setActionView(button);
        item.setVisible(true);
    }
}
