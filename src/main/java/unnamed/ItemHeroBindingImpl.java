/*
 * Shows a ContentItemViewModel as a hero banner. Its observable title fills heroTitle, and its
 * thumbnail URL is loaded with Picasso into heroImage at screen width and hero_image_height,
 * center-cropped. When the thumbnail is null or empty, the hero_content_bg drawable is loaded at
 * the same size instead. setHero and changes to videoId, title or thumbnail set dirty bits, and
 * executeBindings uses two masks so text and image refresh separately.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.tortetor.lfctvgoapp.R;

public final class ItemHeroBindingImpl extends ItemHeroBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
	}

	static {
		sViewsWithIds = new SparseIntArray();
		// The info LinearLayout is found by id and placed in slot 3; the root, image and title
		// take slots 0, 1 and 2.
		sViewsWithIds.put(R.id.heroImageInfoCL, 3);
	}

	/**
	 * Dirty bits: 0x1 videoId, 0x2 title, 0x4 thumbnail, 0x8 hero, 0x10 full invalidation.
	 */
	private long mDirtyFlags = -1;

	public ItemHeroBindingImpl(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ItemHeroBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root
				, (LinearLayout) bindings[3]
				, (RelativeLayout) bindings[0]
				, (TextView) bindings[2]
				, (ImageView) bindings[1]
		);

		this.heroRoot.setTag(null);
		this.heroTitle.setTag(null);
		this.heroImage.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		// Only variable id 7 sets the hero; other ids return false.
		if (7 == variableId) {
			setHero((ContentItemViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setHero(final ContentItemViewModel hero) {
		this.hero = hero;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Slots follow executeBindings: 0 videoId, 1 title, 2 thumbnail. So onTitleChanged flags
		// the videoId bit 0x1, onSubtitleChanged the title bit 0x2 and onBadgeChanged the
		// thumbnail bit 0x4.
		switch (localFieldId) {
			case 0:
				return onTitleChanged(fieldId);
			case 1:
				return onSubtitleChanged(fieldId);
			case 2:
				return onBadgeChanged(fieldId);
		}
		return false;
	}

	private boolean onTitleChanged(final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onSubtitleChanged(final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onBadgeChanged(final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String videoIdHeroThumbnailGet = null;
		String heroTitleGet = null;
		ObservableField<String> title = null;
		ContentItemViewModel hero = this.hero;
		ObservableField<String> thumbnail = null;
		ObservableField<String> videoId = null;

		if ((dirtyFlags & 0x1fL) != 0) {


			// Mask 0x1d covers videoId, thumbnail, hero or full invalidation; because videoId is
			// observed here, a change to it alone (0x1) also reloads the image.
			if ((dirtyFlags & 0x1dL) != 0) {

				if (hero != null) {
					// read hero.videoId
					videoId = hero.videoId;
					// read hero.thumbnail
					thumbnail = hero.thumbnail;
				}
				updateRegistration(0, videoId);
				updateRegistration(2, thumbnail);

				if (videoId != null) {
					// read hero.videoId.get()
					videoId.get();
				}
				if (thumbnail != null) {
					// read hero.thumbnail.get()
					videoIdHeroThumbnailGet = thumbnail.get();
				}
			}
			// Mask 0x1a covers title, hero or full invalidation; a title-only change (0x2) re-sets
			// the text without touching the image.
			if ((dirtyFlags & 0x1aL) != 0) {

				if (hero != null) {
					// read hero.title
					title = hero.title;
				}
				updateRegistration(1, title);

				if (title != null) {
					// read hero.title.get()
					heroTitleGet = title.get();
				}
			}
		}
		if ((dirtyFlags & 0x1aL) != 0) {

			TextViewBindingAdapter.setText(this.heroTitle, heroTitleGet);
		}
		if ((dirtyFlags & 0x1dL) != 0) {

			ImageView heroImage = this.heroImage;
			// TextUtils.isEmpty treats null and the empty string alike, so both fall through to
			// the fallback load below.
			if (!TextUtils.isEmpty(videoIdHeroThumbnailGet)) {
				RequestCreator request = Picasso.get().load(videoIdHeroThumbnailGet);
				// shown while the thumbnail loads
				request.placeholder(R.drawable.hero_content_bg);
				request.resize(ViewUtils.getScreenWidth(), heroImage.getResources().getDimensionPixelSize(R.dimen.hero_image_height)).centerCrop().into(heroImage, null);
				// Returning skips the fallback load; nothing else follows the image step.
				return;
			}
			// no thumbnail: load the placeholder drawable itself
			Picasso picasso = Picasso.get();
			picasso.load(R.drawable.hero_content_bg)
					.resize(ViewUtils.getScreenWidth(), heroImage.getResources().getDimensionPixelSize(R.dimen.hero_image_height)).centerCrop().into(heroImage, null);
		}
	}
}
