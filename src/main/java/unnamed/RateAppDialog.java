/*
 * Prompts the user to rate the app. Rate opens the app's store listing, No thanks just closes, and
 * both close the dialog; touching outside does not.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tortetor.lfctvgoapp.R;

public final class RateAppDialog extends BaseDialogFragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(2, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.dialog_rate_this_app, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);

        View rateButton = root.findViewById(R.id.button_rate);
        rateButton.setOnClickListener(this::onRateClicked);

        TextView noThanksButton = root.findViewById(R.id.text_no_thanks);
        // ORs the underline flag into the existing paint flags, so any flags already set stay set.
        noThanksButton.setPaintFlags(noThanksButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        noThanksButton.setOnClickListener(this::onNoThanksClicked);

        return root;
    }

    private void onRateClicked(View view) {
        // Without a network, only a toast is shown, and the dialog still closes.
        if (NetworkDialogs.isNetworkAvailable(getActivity())) {
            Context context = getActivity();
            // The market: URI targets an installed store app. If no activity handles it,
            // ActivityNotFoundException leads to the store's web page instead, opened with the
            // same ACTION_VIEW intent type.
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.clubtv")));
            } catch (ActivityNotFoundException exception) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.clubtv")));
            }

        } else {
            Toast.makeText(getActivity(), getString(R.string.msg_no_internet_connection),
                    Toast.LENGTH_SHORT).show();
        }

        dismiss();
    }

    private void onNoThanksClicked(View view) {
        dismiss();
    }
}
