/*
 * Runs before each draw. When the button's rotation has changed, it stores the new value, switches
 * the layer type on API 19, and turns the shadow and border drawables by the opposite angle. It
 * always returns true so the frame is drawn.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

public final class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener{

    final FloatingActionImpl floatingActionImpl;
    public RotationPreDrawListener(FloatingActionImpl floatingactionimpl) {
        floatingActionImpl = floatingactionimpl;
    }

    @Override
    public final boolean onPreDraw() {
        FloatingActionImpl floatingactionimpl = floatingActionImpl;
        float f = floatingactionimpl.view.getRotation();
        if (floatingactionimpl.rotation != f) {
            floatingactionimpl.rotation = f;
            // Only on API 19: an angle that is not a multiple of 90, such as 45, needs a software
            // layer, and multiples such as 180 go back to no layer.
            if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT)
                if (floatingactionimpl.rotation % 90F != 0.0F) {
                    if (floatingactionimpl.view.getLayerType() != View.LAYER_TYPE_SOFTWARE)
                        floatingactionimpl.view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                } else
                if (floatingactionimpl.view.getLayerType() != View.LAYER_TYPE_NONE)
                    floatingactionimpl.view.setLayerType(View.LAYER_TYPE_NONE, null);
            // Rotating by the negative angle keeps the shadow and border fixed on screen while the
            // button turns.
            if (floatingactionimpl.shadowDrawable != null)
                floatingactionimpl.shadowDrawable.setRotation(-floatingactionimpl.rotation);
            if (floatingactionimpl.borderDrawable != null)
                floatingactionimpl.borderDrawable.setRotation(-floatingactionimpl.rotation);
        }
        return true;
    }
}
