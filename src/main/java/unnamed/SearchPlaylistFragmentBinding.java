/*
 * Holds the views of the playlist search layout: a prompt area with its text, a result list and a
 * floating button. It binds no variables. The static inflate method builds the layout through the
 * default binding component and leaves the root unattached for the caller to add.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

public abstract class SearchPlaylistFragmentBinding extends ViewDataBinding {
  public final LinearLayout promptLayout;

  public final RecyclerView playlistList;

  public final ImageButton playlistFab;

  public final TextView promptText;

  protected SearchPlaylistFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout promptLayout, RecyclerView playlistList, ImageButton playlistFab,
      TextView promptText) {
    // Zero observable fields, since nothing in this layout is data-bound.
    super(_bindingComponent, _root, 0);
    this.promptLayout = promptLayout;
    this.playlistList = playlistList;
    this.playlistFab = playlistFab;
    this.promptText = promptText;
  }

  public static SearchPlaylistFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    return (SearchPlaylistFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_search_playlist, root, false, DataBindingUtil.getDefaultComponent());
  }
}
