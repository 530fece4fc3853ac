/*
 * Exposes the one text view of the playback header layout and inflates that layout through the
 * data binding library with its default component. No view model is declared, so the subclass only
 * locates the view and keeps a single pending-bind flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public abstract class PlaybackDefaultHeaderBinding extends ViewDataBinding {
  public final TextView headerText;

  protected PlaybackDefaultHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      TextView headerText) {
    // The zero is the number of observable fields this binding listens to; the header has none, so
    // no change listeners are ever registered.
    super(_bindingComponent, _root, 0);
    this.headerText = headerText;
  }

  public static PlaybackDefaultHeaderBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // Passing false leaves attaching the inflated view to its parent to the caller, so the result
    // can be handed to an adapter or added later.
    return (PlaybackDefaultHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_playback_default_header, root, false, DataBindingUtil.getDefaultComponent());
  }
}
