/*
 * Holds a boxset hit's promo image URL and the cell width and height as observable values for data
 * binding; the hit must have a response with a promo item.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.tortetor.lfctvgoapp.model.searchfeed.Hit;

public final class BoxsetItemViewModel {
    public final ObservableField<String> imageUrl;
    public final ObservableInt itemWidth;
    public final ObservableInt itemHeight;

    public BoxsetItemViewModel(Hit hitItem, int itemWidth, int itemHeight) {
        String imageUrl = hitItem.getResponse().getPromoItem().getImageUrl();
        this.imageUrl = new ObservableField<>(imageUrl);
        this.itemWidth = new ObservableInt(itemWidth);
        this.itemHeight = new ObservableInt(itemHeight);
    }
}
