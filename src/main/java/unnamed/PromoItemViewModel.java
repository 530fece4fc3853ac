/*
 * Holds the observable values a boxset layout binds to: the promo image URL read from the item,
 * plus the width and height passed in by the adapter.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.tortetor.lfctvgoapp.model.promofeed.ContentItem;

public final class PromoItemViewModel {
    public final ObservableField<String> imageUrl;

    public final ObservableInt width;

    public final ObservableInt height;

    public PromoItemViewModel(ContentItem item, int width, int height) {
        String url = item.getPromoItem().getImageUrl();
        this.imageUrl = new ObservableField<>(url);
        this.width = new ObservableInt(width);
        this.height = new ObservableInt(height);
    }
}
