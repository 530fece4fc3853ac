package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base class of the app's screens: applies the fonts set up in the application, treats the
 * toolbar's up arrow as back, and holds the toolbar and status bar helpers the screens share.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Wrapping must happen at attach time, before any layout is inflated; without it the ViewPump
     * interceptors, and so the app's fonts, never see the views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow. Returning true consumes the click, so no
        // other handler sees it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows or hides the up arrow of the support action bar; does nothing without one.
     */
    public void setBackNavigationEnabled(boolean enabled) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        }
    }

    /**
     * Replaces the up arrow of the support action bar; does nothing without one.
     */
    public void setHomeIcon(int drawableRes) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(drawableRes);
        }
    }

    /**
     * Lets the content draw behind a transparent status bar.
     */
    public void setTransparentStatusBar(boolean transparent) {
        Window window = getWindow();
        if (transparent) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Only the translucent flag is cleared; the draw flag and the transparent colour stay
            // as they were.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Sets the window background, which shows through the transparent status bar.
     */
    public void setInsetBackground(int drawableRes) {
        getWindow().setBackgroundDrawableResource(drawableRes);
    }
}
