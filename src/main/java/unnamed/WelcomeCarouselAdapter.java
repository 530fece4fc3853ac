/*
 * Supplies the welcome carousel with five fixed slides. Each position pairs an entry of the
 * drawable array with the string at the same index of the carousel_items array, bound into a
 * data-binding item layout. The item count comes from the drawable array alone.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.R;

/**
 * Adapter for the image/text carousel in {@link WelcomeFragment}
 */
public final class WelcomeCarouselAdapter extends RecyclerView.Adapter<WelcomeCarouselAdapter.CarouselViewHolder> {

    private int[] carouselImages = {
            R.drawable.carousel_trophy_lift,
            R.drawable.carousel_gini,
            R.drawable.carousel_firmino,
            R.drawable.carousel_lfc_hd,
            R.drawable.carousel_shaqiri
    };

    private Activity activity;
    private LayoutInflater inflater;

    /**
     * position indexes both arrays, so carousel_items needs at least five strings, one per image,
     * or binding throws.
     */
    @Override
    public final void onBindViewHolder(WelcomeCarouselAdapter.CarouselViewHolder holder, int position) {
        holder.binding.pictureView.setImageDrawable(activity.getDrawable(carouselImages[position]));
        holder.binding.titleView.setText(activity.getResources().getStringArray(R.array.carousel_items)[position]);
    }

    /**
     * The inflater is taken from the activity once and reused by every onCreateViewHolder call.
     */
    WelcomeCarouselAdapter(Activity activity) {
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getItemCount() {
        return carouselImages.length;
    }

    /**
     * Each call records a screen view named after the slide. Positions 0 to 3 map to carouselOne
     * through carouselFour, and any other position, such as 4, maps to carouselFive. The returned
     * id still comes from the base adapter.
     */
    @Override
    public final long getItemId(int position) {
        if (position == 0) {
            trackCarouselClick("carouselOne");
        } else if (position == 1) {
            trackCarouselClick("carouselTwo");
        } else if (position == 2) {
            trackCarouselClick("carouselThree");
        } else if (position == 3) {
            trackCarouselClick("carouselFour");
        } else {
            trackCarouselClick("carouselFive");
        }
        return super.getItemId(position);
    }

    private void trackCarouselClick(String carousel) {
        AnalyticsLogger.setScreen(activity, carousel, "WelcomeFragment");
    }

    @Override
    public final WelcomeCarouselAdapter.CarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageTextItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_welcome_carousel, parent, false);
        return new CarouselViewHolder(binding);
    }

    static final class CarouselViewHolder extends RecyclerView.ViewHolder {

        private final ImageTextItemBinding binding;

        CarouselViewHolder(ImageTextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
