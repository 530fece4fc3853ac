/*
 * Wraps one content item's title and promo image URL, plus a card width and height, in observable
 * fields that a data-binding layout can read, all set once by the constructor.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.tortetor.lfctvgoapp.model.promofeed.ContentItem;

public final class ContentItemViewModel3 {
    public final ObservableInt height;
    public final ObservableField<String> imageUrl;
    public final ObservableField<String> title;
    public final ObservableInt width;

    public ContentItemViewModel3(ContentItem contentItem, int width, int height) {
        this.title = new ObservableField(contentItem.getTitle());
        // Requires the item to have a promo item, because a null one makes the getImageUrl call
        // throw here.
        this.imageUrl = new ObservableField(contentItem.getPromoItem().getImageUrl());
        this.width = new ObservableInt(width);
        this.height = new ObservableInt(height);
    }
}
