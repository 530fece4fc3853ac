/*
 * Copies a hit's title and promo image URL, plus the cell size chosen by the fragment, into
 * observable fields for the result cell layout; the hit must have a response with a promo item, or
 * the constructor throws NullPointerException.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.tortetor.lfctvgoapp.model.searchfeed.Hit;

public final class SearchItemViewModel {
    public final ObservableField<String> title;
    public final ObservableField<String> imageUrl;
    public final ObservableInt itemWidth;
    public final ObservableInt itemHeight;

    public SearchItemViewModel(Hit item, int itemWidth, int itemHeight) {
        String title = item.getResponse().getTitle();
        this.title = new ObservableField<>(title);
        String imageUrl = item.getResponse().getPromoItem().getImageUrl();
        this.imageUrl = new ObservableField<>(imageUrl);
        this.itemWidth = new ObservableInt(itemWidth);
        this.itemHeight = new ObservableInt(itemHeight);
    }
}
