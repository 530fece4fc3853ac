/*
 * Base binding for a hero banner: a RelativeLayout root with an image, a title TextView and an
 * info LinearLayout, bound to a ContentItemViewModel through the abstract setHero.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ItemHeroBinding extends ViewDataBinding {

	@Bindable
	protected ContentItemViewModel hero;
	public final LinearLayout heroImageInfo;
	public final RelativeLayout heroRoot;
	public final ImageView heroImage;
	public final TextView heroTitle;

	protected ItemHeroBinding(final DataBindingComponent bindingComponent, final View root, final LinearLayout heroImageInfo, final RelativeLayout heroRoot, final TextView heroTitle, final ImageView heroImage) {
		// Three observable slots, which the concrete binding uses for videoId, title and
		// thumbnail.
		super(bindingComponent, root, 3);
		this.heroImageInfo = heroImageInfo;
		this.heroRoot = heroRoot;
		this.heroTitle = heroTitle;
		this.heroImage = heroImage;
	}

	public abstract void setHero(ContentItemViewModel hero);
}
