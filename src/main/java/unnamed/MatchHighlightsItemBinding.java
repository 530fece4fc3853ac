/*
 * Declares the view handles and the bindable FixtureCardViewModel for a match highlights item: a
 * card with a logo, an image, several texts and a nested RecyclerView for the highlight list. A
 * concrete subclass performs the binding. Callers inflate through inflate and then supply the card
 * model with setItem.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public abstract class MatchHighlightsItemBinding extends ViewDataBinding {
    @Bindable
    protected FixtureCardViewModel item;
    public final RecyclerView highlightsList;
    public final ImageView imageView;
    public final TextView dateView;
    public final TextView durationView;
    public final ImageView logoView;
    public final LinearLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    protected MatchHighlightsItemBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, RecyclerView highlightsList, ImageView logoView, TextView titleView, ImageView imageView, TextView dateView, TextView subtitleView, TextView durationView) {
        // The 5 is the number of observable slots the subclass may register for watched fields.
        super(bindingComponent, root, 5);
        this.rootLayout = rootLayout;
        this.highlightsList = highlightsList;
        this.logoView = logoView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.dateView = dateView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
    }

    public static MatchHighlightsItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflates item_match_highlights without attaching it to root, so the caller must add the
        // view itself. root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_match_highlights, root, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(FixtureCardViewModel item);
}
