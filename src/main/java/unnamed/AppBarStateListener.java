package unnamed;

import android.support.design.widget.AppBarLayout;

/**
 * Turns app bar offsets into fully expanded, fully collapsed or in-between states, and reports
 * each change of state once.
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    public enum AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starting at IDLE means a first in-between offset goes unreported, while the first full
     * expand or collapse is reported.
     */
    private AppBarState currentState = AppBarState.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        AppBarState state;
        // Offsets are zero or negative. With a scroll range of 200, -200 is collapsed and -120 is
        // idle. Expanded is checked first, so a bar with no scroll range reads as expanded at 0.
        if (verticalOffset == 0) {
            state = AppBarState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = AppBarState.COLLAPSED;
        } else {
            state = AppBarState.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(state);
        }
    }

    public abstract void onStateChanged(AppBarState state);
}
