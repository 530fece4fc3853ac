/*
 * Abstract base for the no-schedule item layout. It exposes the root ConstraintLayout and a
 * message text view and declares no bindable variables. Its inflate method builds the concrete
 * subclass through DataBindingUtil without attaching it to root.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public abstract class ItemNoScheduleViewBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView messageText;
    protected ItemNoScheduleViewBinding(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout rootLayout, TextView messageText) {
        // The 0 tells ViewDataBinding there are no observable slots to track.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }
    public static ItemNoScheduleViewBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToParent is false, so the caller adds the inflated view to a parent; the default
        // binding component is used.
        return (ItemNoScheduleViewBinding) DataBindingUtil.inflate(inflater, R.layout.item_no_schedule_view, root, false, DataBindingUtil.getDefaultComponent());
    }
}
