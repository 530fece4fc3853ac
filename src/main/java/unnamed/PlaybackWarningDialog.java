/*
 * Asks whether to continue playback and reports the choice to the host context. Continue sends
 * true, while the cancel button or cancelling the dialog sends false, and both buttons also
 * dismiss. The host must implement OnContinuePlayBackListener, or attaching fails.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.modules.LfctvRunTimeException;

public final class PlaybackWarningDialog extends BaseDialogFragment {

    public interface OnContinuePlayBackListener {
        void onContinueChosen(boolean value);
    }

    /**
     * Set in onAttach and cleared in onDetach, so choices made after detach reach no one.
     */
    private OnContinuePlayBackListener listener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(2, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.dialog_playback_warning, container, false);

        View updatePasswordButton = root.findViewById(R.id.pb_continue_data);
        updatePasswordButton.setOnClickListener(this::onContinueClicked);

        View cancelTextView = root.findViewById(R.id.pb_cancel);
        cancelTextView.setOnClickListener(this::onCancelClicked);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With outside touches disabled, onCancel can still come from the back key.
        getDialog().setCanceledOnTouchOutside(false);
        return root;
    }

    private void onContinueClicked(View view) {
        if (listener != null) {
            // The listener is called before dismiss, while it has not yet been cleared by
            // onDetach.
            listener.onContinueChosen(true);
        }
        dismiss();
    }

    private void onCancelClicked(View view) {
        if (listener != null) {
            listener.onContinueChosen(false);
        }
        dismiss();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener throws LfctvRunTimeException.
        if (!(context instanceof PlaybackWarningDialog.OnContinuePlayBackListener)) {
            throw new LfctvRunTimeException(context.toString() + " must implement " +
                    "OnContinuePlayBackListener");
        }

        listener = (PlaybackWarningDialog.OnContinuePlayBackListener) context;
    }


    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancelling counts as declining, so the listener receives false.
        super.onCancel(dialog);
        if (listener != null) {
            listener.onContinueChosen(false);
        }
    }
}
