/*
 * Holds the views of the video search layout, without any bound variables: a prompt area with its
 * text, a video result list and a floating button. The static inflate method creates this layout
 * through the default binding component and casts the result, leaving attachment to the caller.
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

public abstract class SearchVideosFragmentBinding extends ViewDataBinding {
  public final LinearLayout promptLayout;

  public final RecyclerView videoList;

  public final ImageButton videoFab;

  public final TextView promptText;

  protected SearchVideosFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout promptLayout, RecyclerView videoList, ImageButton videoFab,
      TextView promptText) {
    // Zero observable fields, because the layout only needs view references.
    super(_bindingComponent, _root, 0);
    this.promptLayout = promptLayout;
    this.videoList = videoList;
    this.videoFab = videoFab;
    this.promptText = promptText;
  }

  public static SearchVideosFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    return (SearchVideosFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_search_videos, root, false, DataBindingUtil.getDefaultComponent());
  }
}
