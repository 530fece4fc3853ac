/*
 * Runs the app from its launcher screen inside Robolectric, for about three seconds of polling. On
 * each round it drains the main looper and opens any screen the current one started. It then
 * prints the last screen reached and draws its window into a PNG file.
 */
package com.tortetor.lfctvgoapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.tortetor.lfctvgoapp.modules.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.FileOutputStream;

import standin.StandInRule;

/**
 * The start command (README): brings up the stand-in, starts the launcher as a device would, follows the screens
 * it opens, prints the one it reached and saves a picture of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class AppStart {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void start() throws Exception {
        // setupActivity carries the screen through create, start and resume.
        Activity screen = Robolectric.setupActivity(SplashActivity.class);
        // 300 rounds of a 10 ms sleep give background work about three seconds to post its
        // results.
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            // Taking the next started intent consumes it, so each started screen is followed once;
            // the earlier screen is left as it was.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                // The class comes from the intent's component name, so the intent must name an
                // explicit component.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
        }
        System.out.println("Reached screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        // Draws the decor view at its laid-out size into a full-colour bitmap.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The stream is closed even if compressing fails; the target directory must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }
}
