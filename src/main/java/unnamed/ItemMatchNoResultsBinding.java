/*
 * Abstract base for the no-results item layout. It exposes the root RelativeLayout and two text
 * views, declares no bindable variables, and its inflate method builds the concrete subclass
 * through DataBindingUtil.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public abstract class ItemMatchNoResultsBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    protected ItemMatchNoResultsBinding(DataBindingComponent _bindingComponent, View _root,
        RelativeLayout rootLayout, TextView titleText, TextView subtitleText) {
        // The 0 tells ViewDataBinding this layout has no observable slots to track.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public static ItemMatchNoResultsBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToParent is false, so the inflated root is not added to root; the default binding
        // component is used.
        return (ItemMatchNoResultsBinding) DataBindingUtil.inflate(inflater, R.layout.item_match_no_results, root, false, DataBindingUtil.getDefaultComponent());
    }
}
