/*
 * Abstract RecyclerView adapter base that holds the paging and section state a feed list shares
 * with its subclasses. Subclasses fetch pages through loadItems and record the feed's total with
 * updateTotalCount.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.tortetor.lfctvgoapp.model.promofeed.PageInfo;
import com.tortetor.lfctvgoapp.model.videofeed.PagingData;

public abstract class BaseFeedAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private int offset;
  public String query;
  public PagingData pagingData;

  public String sectionTitle;
  public String sectionId;
  public String sectionKey;
  public PageInfo pageInfo;

  public int viewType;

  public BaseFeedAdapter(int viewType, String query,
    PagingData pagingData) {
    this.offset = 0;
    this.viewType = viewType;
    this.query = query;
    this.pagingData = pagingData;
  }

  public BaseFeedAdapter(int viewType) {
    this.offset = 0;
    this.viewType = viewType;
  }

  public abstract void loadItems(Context context, int offset);

  /**
   * Creates a PagingData on first use, so an adapter built with the one-argument constructor,
   * which leaves pagingData null, can still record a total count.
   */
  protected final void updateTotalCount(int totalCount) {
    if (this.pagingData == null) {
      this.pagingData = new PagingData();
    }
    this.pagingData.setTotalCount(totalCount);
  }
}
