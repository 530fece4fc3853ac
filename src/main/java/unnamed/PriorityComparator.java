/*
 * Orders feed items by their metadata priority string, compared character by character ignoring
 * case, so "10" sorts before "9".
 */
package unnamed;

import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((ItemDataItem) obj).getMetaData().getPriority().compareToIgnoreCase(((ItemDataItem) obj2).getMetaData().getPriority());
    }
}
