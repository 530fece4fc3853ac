/*
 * Watches device tilt for a two-step rotation and reports it once. startListening picks the
 * sequence: landscape then portrait (state 0) or portrait then landscape (state 2). After the
 * second step it calls the listener, resets to -1 and disables sensor updates, so each trigger
 * needs a new startListening call.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

public final class OrientationWatcher extends OrientationEventListener {

    private int state = -1; // 0/1 = waiting for landscape, then portrait | 2/3 = waiting for portrait, then landscape

    public OrientationListener listener;

    public OrientationWatcher(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) return;
        switch (state) {
            case 0: // waiting for landscape
                // Landscape here means within 30 degrees of 90 or 270.
                if ((orientation >= 60 && orientation <= 120) || (orientation >= 240 && orientation <= 300))
                    state = 1;
                break;
            case 1: // in landscape, waiting for portrait
                // Portrait means within 40 degrees of 0, wrapping across 359.
                if (orientation <= 40 || orientation >= 320)
                    dispatchAndDisable();
                break;
            case 2: // waiting for portrait
                if ((orientation >= 300 && orientation <= 359) || (orientation >= 0 && orientation <= 45))
                    state = 3;
                break;
            case 3: // in portrait, waiting for landscape
                // The bands differ by state, e.g. 125 counts as landscape in state 3 but not in
                // state 0.
                if ((orientation <= 300 && orientation >= 240) || (orientation <= 130 && orientation >= 60))
                    dispatchAndDisable();
                break;
        }
    }

    private void dispatchAndDisable() {
        if (listener != null) listener.onRotationTriggered();
        state = -1;
        disable();
    }

    public void startListening(int state) {
        this.state = state;
        this.enable();
    }

    public interface OrientationListener {
        void onRotationTriggered();
    }
}
