package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Fragment base class that keeps a reference to its hosting BaseActivity between attach and
 * detach.
 */
public abstract class BaseFragment extends Fragment {
    protected BaseActivity host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // host stays null when the fragment is attached to any other context.
        if (context instanceof BaseActivity) {
            this.host = (BaseActivity) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared on detach so the fragment does not keep the activity alive.
        this.host = null;
        super.onDetach();
    }

    public final boolean isNetworkAvailable() {
        // Returns false when detached, without checking the network.
        return this.host != null && NetworkDialogs.isNetworkAvailable(this.host.getApplicationContext());
    }

    public final void resetActionBar() {
        // Assumes the activity is a BaseActivity2. Any other activity throws ClassCastException,
        // and a detached fragment throws NullPointerException.
        BaseActivity2 baseActivity2 = (BaseActivity2) getActivity();
        if (baseActivity2.getActionBarDelegate().getActionBar() != null) {
            baseActivity2.getActionBarDelegate().getActionBar().setHomeVisible(false);
            baseActivity2.getActionBarDelegate().getActionBar().setTitleVisible(false);
            baseActivity2.getActionBarDelegate().getActionBar().hide();
            baseActivity2.getActionBarDelegate().getActionBar().setTitle("");
        }
    }
}
