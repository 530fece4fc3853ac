package unnamed;

import android.support.v4.app.DialogFragment;

/**
 * Base class of the app's dialogs; each dialog sets its own style and layout.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
