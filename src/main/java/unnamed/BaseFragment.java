/*
 * Base for fragments hosted by a BaseActivity: it keeps that activity while attached and uses it
 * for a network check and an action bar reset.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {
    /**
     * Set only between onAttach and onDetach, and only when the attaching context is a
     * BaseActivity; otherwise it stays null.
     */
    protected BaseActivity host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            this.host = (BaseActivity) context;
        }
    }

    @Override
    public void onDetach() {
        this.host = null;
        super.onDetach();
    }

    public final boolean isNetworkAvailable() {
        // Returns false instead of throwing while the fragment is detached or hosted by another
        // activity type.
        return this.host != null && NetworkDialogs.isNetworkAvailable(this.host.getApplicationContext());
    }

    public final void resetActionBar() {
        // Assumes the activity is a BaseActivity. Any other activity throws ClassCastException,
        // and a detached fragment throws NullPointerException.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity.getDelegate().getSupportActionBar() != null) {
            baseActivity.getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            baseActivity.getDelegate().getSupportActionBar().setDisplayShowTitleEnabled(false);
            baseActivity.getDelegate().getSupportActionBar().hide();
            baseActivity.getDelegate().getSupportActionBar().setTitle("");
        }
    }
}
