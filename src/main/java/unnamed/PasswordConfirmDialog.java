/*
 * Dialog that offers to open the password reset page in the app browser, or to cancel. Both
 * buttons close it, and touching outside does not.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tortetor.lfctvgoapp.R;

public final class PasswordConfirmDialog extends BaseDialogFragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because setStyle must run before the dialog is built.
        setStyle(2, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.dialog_password_confirmation, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);

        View updatePasswordButton = root.findViewById(R.id.pb_update_password);
        updatePasswordButton.setOnClickListener(this::onUpdatePasswordClicked);

        TextView cancelTextView = root.findViewById(R.id.pb_cancel);
        cancelTextView.setOnClickListener(this::onCancelClicked);

        return root;
    }

    private void onUpdatePasswordClicked(View view) {
        // The reset page opens only when a network is available; otherwise a short toast reports
        // that there is no connection. The dialog is dismissed in both cases, so the user has to
        // reopen it to try again.
        if (NetworkDialogs.isNetworkAvailable(getActivity())) {
            Navigator.openAppBrowser(getActivity(), "https://www.club.example/account/login/forgotten-password");
        } else {
            Toast.makeText(getActivity(), getString(R.string.msg_no_internet_connection),
                    Toast.LENGTH_SHORT).show();
        }
        dismiss();
    }

    private void onCancelClicked(View view) {
        dismiss();
    }
}
