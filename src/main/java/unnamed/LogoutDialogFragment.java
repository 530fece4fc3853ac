/*
 * Confirms logout in a dialog with a transparent window. onCreate gets a LogoutDialogViewModel
 * built on the application's repo. Tapping logout signs the user out through the view model, drops
 * the cached playback props, finishes the host activity, clears cookies and opens the welcome
 * screen with a slide-in animation. Cancel only dismisses the dialog.
 */
package unnamed;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.LfcTvApplication;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.modules.logout.LogoutDialogViewModel;

public final class LogoutDialogFragment extends BaseDialogFragment
{
  private LogoutDialogViewModel viewModel;

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setStyle(2, android.R.style.Theme_Material_Light_Dialog);
    LfcTvApplication app = (LfcTvApplication) getActivity().getApplication();
    LogoutViewModelFactory factory = new LogoutViewModelFactory(app.cognitoRepo);
    viewModel = ViewModelProviders.of(this, factory).get(LogoutDialogViewModel.class);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View root = inflater.inflate(R.layout.logout_dialog_container, container, false);
    TextView cancelTextView = root.findViewById(R.id.text_cancel);
    cancelTextView.setPaintFlags(cancelTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    //Make the background transparent
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    root.findViewById(R.id.button_logout).setOnClickListener(this::onLogoutClicked);
    cancelTextView.setOnClickListener(this::onCancelClicked);
    return root;
  }

  private void onLogoutClicked(View v)
  {
    //Logout the user
    viewModel.logoutCurrentUser();
    //Release all static datacache
    PlaybackSession playbackSession = PlaybackSession.getInstance();
    // Only the three props objects are reset; the singleton's entry id, token, player id and title
    // keep their values.
    playbackSession.videoProps = null;
    playbackSession.liveScheduleProps = null;
    playbackSession.playbackListProps = null;
    getActivity().finish();
    ContentUtils.clearCookies(getActivity());
    //Navigate to Welcome Screen with an empty entry id
    Navigator.openWelcome(this.getActivity(), "");
    //Add slide anim
    getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.fade_out);
  }

  private void onCancelClicked(View v)
  {
    dismiss();
  }
}
