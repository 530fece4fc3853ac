package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Drives the scroll-to-top button and banner and triggers loading of further boxset pages.
 */
final class BoxsetsScrollListener extends RecyclerView.OnScrollListener {
    final BoxsetsFragment fragment;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Once the sixth position is reached the button shows; the banner only shows while this
        // page is visible.
        if (this.fragment.layoutManager.n() >= 6) {
            this.fragment.fabVisibility = 0;
            if (this.fragment.getUserVisibleHint()) {
                this.fragment.viewModel.setBannerVisible(true);
            }
        } else {
            this.fragment.fabVisibility = 8;
            this.fragment.viewModel.setBannerVisible(false);
        }

        if (!fragment.loadingMore) {
            int itemCount = this.fragment.adapter.getItemCount();
            int lastVisible = this.fragment.layoutManager.m();
            // near the end of the loaded items: fetch the next page of ten
            if (itemCount < fragment.totalCount && lastVisible >= itemCount - 2) {
                BoxsetsFragment.addLoadingPlaceholder(fragment);
                // With pages of ten, 20 loaded items requests page 2; counts not a multiple of ten
                // repeat a page.
                int page = itemCount / 10;
                fragment.viewModel.filterRepo.requestBoxset(page);
            }
        }

    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        int firstVisible = this.fragment.layoutManager.l();
        // Scrolling up near the top hides the button and banner and asks for a refresh.
        if (dy < 0 && firstVisible <= 1) {
            this.fragment.viewModel.requestMatchesRefresh();
            this.fragment.fabVisibility = 8;
            this.fragment.viewModel.setBannerVisible(false);
        }

    }

    BoxsetsScrollListener(BoxsetsFragment fragment) {
        this.fragment = fragment;
    }
}
