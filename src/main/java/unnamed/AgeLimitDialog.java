/*
 * Shows a confirmation dialog whose single button reports a result to the fragment that opened it,
 * saying whether focus should be requested, and then closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.R;

public final class AgeLimitDialog extends BaseDialogFragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when it is called before the dialog is built, which is why it
        // runs in onCreate.
        setStyle(2, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.dialog_age_limit, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not close the dialog, so the button is the way out.
        getDialog().setCanceledOnTouchOutside(false);
        View confirmButton = root.findViewById(R.id.button_dismiss);
        confirmButton.setOnClickListener(this::onConfirmClicked);
        return root;
    }

    private void onConfirmClicked(View view) {
        Intent intent = new Intent();
        // The caller must have set arguments and a target fragment, and neither is checked here.
        // requestFocus is true only when "triggerPosition" is 1, so a missing key (default 0)
        // gives false.
        boolean bool = getArguments().getInt("triggerPosition", 0) == 1;
        intent.putExtra("requestFocus", bool);
        int requestCode = getTargetRequestCode();
        getTargetFragment().onActivityResult(requestCode, Activity.RESULT_OK, intent);
        dismiss();
    }
}
