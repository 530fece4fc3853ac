/*
 * Copies a content item's title, promo image URL and a pixel width and height into observable
 * fields for a data-bound layout, once, in the constructor.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.tortetor.lfctvgoapp.model.promofeed.ContentItem;

public final class ContentItemViewModel2 {

    public final ObservableField<String> title;
    public final ObservableField<String> imageUrl;
    public final ObservableInt width, height;

    public ContentItemViewModel2(ContentItem contentItem, int w, int h) {

        this.title = new ObservableField<>(contentItem.getTitle());

        // A content item without a promo item throws here.
        String thumbnail = contentItem.getPromoItem().getImageUrl();

        this.imageUrl = new ObservableField<>(thumbnail);

        this.width = new ObservableInt(w);
        this.height = new ObservableInt(h);
    }
}
