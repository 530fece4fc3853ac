/*
 * Abstract base for the playback header layout. It exposes the thumbnail, root and title views
 * plus one bindable FixtureItemViewModel, and leaves setViewModel to the concrete subclass. The 2
 * passed to the superclass is the number of observable slots that subclass registers.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public abstract class ItemMatchesPlaybackHeaderBinding extends ViewDataBinding {
    public final ImageView thumbnailImage;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    @Bindable
    protected FixtureItemViewModel viewModel;
    protected ItemMatchesPlaybackHeaderBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView thumbnailImage, RelativeLayout rootLayout, TextView titleText) {
        // Two observable slots: 0 for kickoffTime and 1 for competitionCode in the subclass.
        super(_bindingComponent, _root, 2);
        this.thumbnailImage = thumbnailImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
    public abstract void setViewModel(FixtureItemViewModel viewModel);
    public static ItemMatchesPlaybackHeaderBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflates with attachToParent false and the default binding component; the caller adds
        // the view to a parent.
        return (ItemMatchesPlaybackHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_matches_playback_header, root, false, DataBindingUtil.getDefaultComponent());
    }
}
