/*
 * Typed handle for an image-with-title item, exposing its picture and title views; it binds no
 * variables and registers no observable fields, so it only saves callers from finding the views
 * themselves.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView pictureView;
    @NonNull
    public final TextView titleView;
    protected ImageTextItemBinding(DataBindingComponent bindingComponent, View root, ImageView pictureView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.pictureView = pictureView;
        this.titleView = titleView;
    }
}
