/*
 * This test opens the live player twice, first without and then with Play services, and checks the
 * cast menu item and the cast options. With Play services it then plays cast states to the
 * registered listeners and checks that the registry's cast provider reaches the player view. The
 * two shadows share static fields with the test. PlayServices.installed drives the availability
 * check. CastDevice collects the listeners and the options the cast context was built with. The
 * test signs in by storing a signed identity token before any activity starts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.JsonObject;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.modules.livetvplayer.LiveTVPlayerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.List;

import standin.Jwt;
import standin.StandIn;
import standin.StandInRule;

/**
 * Casting on the live player. Robolectric has no Play services and no cast device: the served
 * availability check answers for itself until the test "installs" Play services, and the cast
 * context (whose cast module comes with Play services) is a shell that takes its options from the
 * provider the manifest names, as the framework does, and whose state listeners the test calls as a
 * cast device would. The application is made after the stand-in is up (lazily), so it builds its
 * fetchers for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {EventBusRegistryTest.PlayServices.class, EventBusRegistryTest.CastDevice.class},
        instrumentedPackages = {"com.google.android.gms.common", "com.google.android.gms.cast.framework"})
@LazyApplication(LazyLoad.ON)
public class EventBusRegistryTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void castButtonAndCastingNeedPlayServicesAndCastStatesReachThePlayer() throws Exception {
        // The shadows keep static state, so it is reset before use.
        PlayServices.installed = false;
        CastDevice.listeners.clear();
        StandIn.subscribe("fan");
        JsonObject claims = new JsonObject();
        claims.addProperty("cognito:username", "fan");
        // The user name in the token matches the user subscribed on the line above.
        PrefUtils.setString(RuntimeEnvironment.getApplication(), "PREF_COGNITO_IDENTITY_TOKEN", Jwt.sign(claims));
        EventBusRegistry registry = EventBusRegistry.getInstance();

        // Robolectric's own answer: no Play services, so no cast button and casting is not linked.
        ActivityController<LiveTVPlayerActivity> withoutPlayServices = openLivePlayer();
        // With the served check answering, the cast item stays hidden and the registry gets no
        // cast provider.
        assertFalse(castItem(withoutPlayServices).isVisible());
        assertNull(registry.castProvider);
        // The first player goes through its whole lifecycle before the second one opens.
        withoutPlayServices.pause().stop().destroy();

        // From here on, the availability check returns SUCCESS.
        PlayServices.installed = true;
        ActivityController<LiveTVPlayerActivity> withPlayServices = openLivePlayer();
        assertTrue(castItem(withPlayServices).getActionView() instanceof MediaRouteButton);
        assertTrue(castItem(withPlayServices).isVisible());
        // CastDevice.options holds the options given to the cast context's constructor, which came
        // from the manifest's options provider.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_id), CastDevice.options.getReceiverApplicationId());

        // The cast device connects, then goes away.
        castState(CastState.CONNECTED);
        // After CONNECTED, the player view holds the same provider object as the registry.
        assertSame(registry.castProvider, ReflectionHelpers.getField(registry.playerView, "castProvider"));
        castState(CastState.NOT_CONNECTED);
        // NOT_CONNECTED clears the player view's provider.
        assertNull(ReflectionHelpers.getField(registry.playerView, "castProvider"));
    }

    /** The live player of the signed-in user, once its token is in and the player is up. */
    private static ActivityController<LiveTVPlayerActivity> openLivePlayer() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveTVPlayerActivity.class);
        LiveTVPlayerActivity.putExtras(intent, "0_live", "Live");
        ActivityController<LiveTVPlayerActivity> controller = Robolectric.buildActivity(LiveTVPlayerActivity.class, intent).setup();
        // The player view appears after the token and the player are ready, so the loop polls for
        // up to 250 × 20 ms while running the main looper.
        for (int i = 0; i < 250 && EventBusRegistry.getInstance().playerView == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(EventBusRegistry.getInstance().playerView);
        return controller;
    }

    private static MenuItem castItem(ActivityController<LiveTVPlayerActivity> controller) {
        // The cast entry is looked up in the toolbar's menu, not in an options menu.
        Toolbar toolbar = controller.get().findViewById(R.id.playerToolbar);
        return toolbar.getMenu().findItem(R.id.media_route_menu_item);
    }

    private static void castState(int state) {
        // The loop runs over a copy, so a listener that adds or removes listeners during the
        // callback does not break it.
        for (CastStateListener listener : new ArrayList<>(CastDevice.listeners)) {
            listener.onCastStateChanged(state);
        }
    }

    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        /**
         * When installed is false, the real check decides.
         */
        static boolean installed;

        @RealObject
        private GoogleApiAvailability realAvailability;

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // @Direct makes the reflector call the class's own method, bypassing this shadow, so
            // Robolectric's unchanged answer is used.
            return installed ? ConnectionResult.SUCCESS
                    : reflector(Served.class, realAvailability).isGooglePlayServicesAvailable(context);
        }

        @ForType(GoogleApiAvailability.class)
        interface Served {
            @Direct
            int isGooglePlayServicesAvailable(Context context);
        }
    }

    @Implements(CastContext.class)
    public static class CastDevice {
        /**
         * The list holds the cast state listeners the app registers. castState calls them in the
         * order they were added.
         */
        static final List<CastStateListener> listeners = new ArrayList<>();

        static CastOptions options;

        /** As the framework: the options provider that the manifest names gives the context its options. */
        @Implementation
        protected static CastContext getSharedInstance(Context context) throws Exception {
            // Without the provider's class name in the manifest metadata, the method throws, just
            // as a missing metadata bundle does.
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = metaData == null ? null : metaData.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY);
            if (name == null) {
                throw new IllegalStateException("No options provider in the manifest");
            }
            // The provider class needs a no-arg constructor.
            OptionsProvider provider = (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
            // Shadow.newInstance runs the shadowed constructor below, which records the provider's
            // options.
            return Shadow.newInstance(CastContext.class, new Class<?>[]{Context.class, CastOptions.class, List.class},
                    new Object[]{context, provider.getCastOptions(context), provider.getAdditionalSessionProviders(context)});
        }

        @Implementation
        protected void __constructor__(Context context, CastOptions options, List<SessionProvider> providers) {
            // Only the options are kept. The context and the session providers are dropped.
            CastDevice.options = options;
        }

        @Implementation
        protected MediaRouteSelector getMergedSelector() {
            // An empty selector gives the media route button a selector to show, with no routes to
            // find.
            return MediaRouteSelector.EMPTY;
        }

        @Implementation
        protected void addCastStateListener(CastStateListener listener) {
            listeners.add(listener);
        }

        @Implementation
        protected void removeCastStateListener(CastStateListener listener) {
            listeners.remove(listener);
        }
    }
}
