/*
 * Runs the login screen. onCreate reads the entry id argument, records whether the network is up
 * and gets a LoginViewModel built on the application's repo; onActivityCreated then wires the
 * bound layout to that view model's LiveData. Validation errors recolour the input fields, network
 * changes raise snackbars, and the stored user's record decides whether the fingerprint button
 * shows and whether the fingerprint prompt opens. Each login response goes through onLoginResult.
 * On success it may store the credentials for fingerprint login and ask once about enabling it,
 * then navigateAfterLogin picks the next screen and finishes the activity. Choices that must
 * outlive the screen are kept in preferences and read back on later visits.
 */
package unnamed;

import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortetor.lfctvgoapp.LfcTvApplication;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.db.entities.UserInfo;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.modules.login.LoginUseCase;
import com.tortetor.lfctvgoapp.modules.login.LoginValidationUseCase;
import com.tortetor.lfctvgoapp.modules.login.LoginViewModel;

public final class LoginFragment extends Fragment
{
  private LoginFragmentBinding binding;
  private LfcTvApplication application;
  private LoginViewModel viewModel;
  private FingerprintLoginHelper fingerPrintHelper;
  /**
   * Last known connectivity, which onConnectionChanged compares against so that a "connected back"
   * snackbar appears only after a loss was recorded.
   */
  private boolean isConnected = false;

  /**
   * Entry to open after login; it is empty when the argument is absent, and navigateAfterLogin
   * then falls back to the home screen.
   */
  private String entryId;

  /**
   * The argument key written here must match the one onCreate reads, or entryId silently becomes
   * empty.
   */
  public static LoginFragment newInstance(final String entryId)
  {
    LoginFragment fragment = new LoginFragment();
    Bundle args = new Bundle();
    args.putString("com.tortetor.lfctvgoapp.ENTRY_ID", entryId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // Seeds the connectivity state. If the screen opens offline, the first "connected" update from
    // NetworkStatusLiveData differs from it and announces the reconnection.
    isConnected = NetworkDialogs.isNetworkAvailable(getActivity());

    //Log the user visiting the LoginScreen screen
    AnalyticsLogger.setScreen(getActivity(), "LoginScreen", "LoginFragment");

    //Retrieve entryId from Bundle
    entryId = getArguments().getString("com.tortetor.lfctvgoapp.ENTRY_ID", "");

    application = (LfcTvApplication) getActivity().getApplication();

    LoginUseCase loginUseCase =
      new LoginUseCase(application.cognitoRepo);

    LoginValidationUseCase validationUseCase = new LoginValidationUseCase();
    LoginViewModelFactory factory = new LoginViewModelFactory(loginUseCase, validationUseCase);
    // ViewModelProviders keeps one LoginViewModel per fragment scope, so the factory is used only
    // when none exists yet and validation input survives recreation.
    viewModel = ViewModelProviders.of(this, factory).get(LoginViewModel.class);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // setLifecycleOwner below lets LiveData used in the layout's binding expressions refresh the
    // views while this fragment is active.
    binding = LoginFragmentBinding.inflate(inflater, container);
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(this);
    return binding.getRoot();
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // The helper is created once and reused if onActivityCreated runs again; every fingerprint
    // check below depends on it being set first.
    if (fingerPrintHelper == null)
    {
      fingerPrintHelper = new FingerprintLoginHelper(getActivity());
    }
    new NetworkStatusLiveData(getActivity()).observe(this, this::onConnectionChanged);

    boolean isRememberMeEnabled = PrefUtils.getBoolean(getActivity(), "PREF_REMEMBER_ME", false);

    binding.rememberMeCheckBox.setChecked(isRememberMeEnabled);

    // The saved user name is copied into the email field only when remember-me was on at the last
    // save; otherwise the field keeps the view model's value.
    if (isRememberMeEnabled)
    {
      String userName = PrefUtils.getString(getActivity(), "PREF_LIVERPOOL_USER_NAME");
      viewModel.getLoginValidationUseCase().email.setValue(userName);
    }

    AppLogger.getInstance().logWarning("APP_LOG", "Remember Me - " + isRememberMeEnabled);

    //Underline the forget password linktextview component
    binding.forgetPasswordText.setPaintFlags(binding.forgetPasswordText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    //Create click spans
    TermsSpan termsAndConditionsSpan = new TermsSpan(this);
    PrivacySpan privacyPolicySpan = new PrivacySpan(this);

    //Add click spans to the textview
    ViewUtils.setClickableSpans(
      binding.termsAndConditionText,
      new String[]{
        getString(R.string.str_terms_and_conditions),
        getString(R.string.str_privacy_policy)
      },
      new ClickableSpan[]{
        termsAndConditionsSpan,
        privacyPolicySpan
      }
    );

    //Observe validation errors
    viewModel.getLoginValidationUseCase()
      .emailError
      .observe(this, this::updateUserNameError);

    // Each observer gets the error string resource id for its field and swaps that field's
    // background; see updateUserNameError for the "no error" cases.
    viewModel.getLoginValidationUseCase()
      .passwordError
      .observe(this, this::updatePasswordError);

    // The email saved here comes from an earlier successful login on a fingerprint-capable device.
    // Without one, the user record is not looked up and the fingerprint button keeps its layout
    // visibility.
    String savedEmail = PrefUtils.getString(getActivity(), "PREF_LIVERPOOL_EMAIL");
    if (!TextUtils.isEmpty(savedEmail))
    {
      // The user record is read as LiveData from the repo's DAO, so a later change to the stored
      // fingerprint flag re-runs updateFingerPrintVisibility.
      viewModel.getLoginUseCase().repo.userDao.
        getUserLiveData(savedEmail).
        observe(this, this::updateFingerPrintVisibility);
    }

    //Observe login result
    viewModel.getLoginResponse().observe(this, this::onLoginResult);

    //Save the remember-me choice.
    viewModel.getRememberMeClickEvent().observe(this, this::saveRememberMe);

    //Show the forget password screen.
    viewModel.getForgetPasswordClickEvent().observe(this, this::onForgotPasswordClicked);

    //Show fingerprint prompt
    viewModel.getFingerPrintClickEvent().observe(this, this::onFingerPrintClicked);
  }

  /**
   * Persists the remember-me choice that onActivityCreated reads to tick the checkbox and prefill
   * the email on the next visit.
   */
  private void saveRememberMe(Boolean isRememberMeEnabled)
  {
    PrefUtils.setBoolean(getActivity(), "PREF_REMEMBER_ME", isRememberMeEnabled);
  }

  private void onForgotPasswordClicked(Object event)
  {
    // The same address is passed to the in-app browser and to the analytics call, together with
    // the link's visible text and the screen name.
    Navigator.openAppBrowser(getActivity(), "https://www.club.example/account/login/forgotten-password");

    AnalyticsLogger.logExternalLink(
      getActivity(),
      binding.forgetPasswordText.getText().toString(),
      "https://www.club.example/account/login/forgotten-password",
      "LoginScreen"
    );
  }

  private void onFingerPrintClicked(Object event)
  {
    showFingerPrintPrompt();
  }

  //Show/Hide fingerprint login button.
  private void updateFingerPrintVisibility(UserInfo info)
  {
    // Returns without touching the button when the helper reports fingerprint unavailable or the
    // record is not there yet, so the layout's default visibility stands.
    if (!fingerPrintHelper.isFingerprintAvailable() || info == null) return;
    //Show fingerPrint button if it is enabled for the user
    boolean fingerPrintEnabled = info.isFingerPrintEnabled();
    binding.fingerprintButton.setVisibility(fingerPrintEnabled ? View.VISIBLE : View.GONE);
    // The prompt opens each time a record with fingerprint enabled is emitted, not just on the
    // first emission; showFingerPrintPrompt still requires a stored key.
    if (fingerPrintEnabled)
    {
      //Show the fingerPrint dialog
      showFingerPrintPrompt();
    }
  }

  /**
   * Trace: the field is true and an update is false, so the loss snackbar shows and the field
   * becomes false. The next true differs, so "connected back" shows and the field becomes true. A
   * further true matches and shows nothing. A false update shows the loss snackbar every time.
   */
  private void onConnectionChanged(Boolean isConnected)
  {
    if (isConnected == null) return;
    if (!isConnected)
    {
      //Show snack bar saying there is no network connection
      ViewUtils.showSnackbar(
        getActivity(),
        binding.loginRootLayout,
        getString(R.string.no_connection));

      this.isConnected = isConnected;
    }
    else
    {
      if (this.isConnected != isConnected)
      {
        //Show snack bar saying the connection is back
        ViewUtils.showSnackbar(
          getActivity(),
          binding.loginRootLayout,
          getString(R.string.connected_back));

        this.isConnected = isConnected;
      }
    }
  }

  private void updateUserNameError(Integer resId)
  {
    // Both null and the empty_string resource id mean "no error" and restore the normal
    // background; any other id marks the field red and logs it.
    if (resId != null && resId != R.string.empty_string)
    {
      binding.emailEditText.setBackground(
        ContextCompat.getDrawable(
          application.getApplicationContext(),
          R.drawable.edittext_error_background));
      //Invalid username!!
      AppLogger.getInstance().logError("APP_LOG", "Invalid user name!!");
    }
    else
    {
      binding.emailEditText.setBackground(
        ContextCompat.getDrawable(
          application.getApplicationContext(),
          R.drawable.edittext_background));
    }
  }

  private void updatePasswordError(Integer resId)
  {
    // Uses the same rule as the email field: null or empty_string restores the plain background.
    if (resId != null && resId != R.string.empty_string)
    {
      binding.passwordEditText.setBackground(
        ContextCompat.getDrawable(
          application.getApplicationContext(),
          R.drawable.edittext_error_background));

      //Invalid password!!
      AppLogger.getInstance().logError("APP_LOG", "Invalid password!!");
    }
    else
    {
      binding.passwordEditText.setBackground(
        ContextCompat.getDrawable(
          application.getApplicationContext(),
          R.drawable.edittext_background));
    }
  }

  private void onLoginResult(Resource<LoginError> response)
  {
    // The layout receives every response so its bindings can react to the status. Only SUCCESS,
    // ERROR and LOADING are handled below; any other status changes nothing else.
    binding.setResource(response);
    if (response.status == Status.SUCCESS)
    {
      // store the fingerprint details if fingerprint is available.
      if (fingerPrintHelper.isFingerprintAvailable())
      {
        // The credentials are read from the validation use case's LiveData, which holds what was
        // typed or prefilled at the time of the successful login.
        String userName = viewModel.getLoginValidationUseCase().email.getValue();
        String password = viewModel.getLoginValidationUseCase().password.getValue();

        // Credentials are stored only when both values are non-empty. The email saved with them is
        // the key onActivityCreated later uses to look up the user record.
        if (fingerPrintHelper.isFingerprintAvailable() && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password))
        {
          PrefUtils.setString(getActivity(), "PREF_LIVERPOOL_EMAIL", userName);
          fingerPrintHelper.storeCredentials(userName, password);
        }

        //Allow to enable fingerprint only if its available to user
        final boolean isFirstTime = PrefUtils.getBoolean(getActivity(), "PREF_IS_FIRSTTIME", true);
        // The first-time flag defaults to true and is cleared right after the dialog is shown,
        // whatever the answer, so the question is asked at most once while the preference lasts.
        // Navigation then waits for one of the dialog's buttons.
        if (fingerPrintHelper.isFingerprintAvailable() && isFirstTime)
        {
          //Ask user to enable Fingerprint!!
          AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
          alertDialog.setMessage(getString(R.string.enable_finger_print_for_future_login));
          alertDialog.setPositiveButton(getResources().getString(R.string.str_yes), this::onFingerPrintEnabled);
          alertDialog.setNegativeButton(getString(R.string.str_no), this::onFingerPrintDeclined);
          alertDialog.create().show();

          PrefUtils.setBoolean(getActivity(), "PREF_IS_FIRSTTIME", false);
        }
        else
        {
          // With fingerprint available but the question already asked, navigation happens straight
          // away.
          navigateAfterLogin();
        }
      }
      else
      {
        navigateAfterLogin();
      }

      AnalyticsLogger.logScreenName(getActivity(), "login", "LoginScreen");

      //Login success!!
      AppLogger.getInstance().logWarning("APP_LOG", "Login successful");

    }
    else if (response.status == Status.ERROR)
    {
      // A missing data or message on an error leaves the message null; the message text is matched
      // against string resources to pick the dialog.
      String message = response.data != null ? response.data.message : null;
      // The network error is matched by exact equality with its string resource. The
      // password-updated case below is matched by substring, and any other message, null included,
      // becomes the email hint.
      if (TextUtils.equals(message, getString(R.string.network_error_description)))
      {
        NetworkDialogs.showOkDialog(getActivity(), message);
      }
      else if (message != null && message.contains(getString(R.string.password_updated_error)))
      {
        // while login if we get a challenge error
        PasswordConfirmDialog dialog = new PasswordConfirmDialog();
        dialog.show(getFragmentManager(), "LoginFragment");
      }
      else
      {
        viewModel.getLoginValidationUseCase().emailHint.setValue(message);
      }

      // Re-enables the button that the LOADING branch disabled, so the user can try again after a
      // failure.
      binding.loginButton.setClickable(true);
      AppLogger.getInstance().logError("APP_LOG", "Login Failed!!");
    }
    else if (response.status == Status.LOADING)
    {
      // Disabling the button while a request is in flight keeps repeated taps from starting more
      // logins.
      binding.loginButton.setClickable(false);
    }
  }

  private void navigateAfterLogin()
  {
    // The privacy-policy flag defaults to true and is not cleared here. The first branch hands
    // entryId on to the privacy policy screen instead of opening the entry directly.
    boolean isFirstTime = PrefUtils.getBoolean(getActivity(), "PREF_ISFIRSTTIME_PRIVACY_POLICY", true);
    if (isFirstTime)
    {
      getActivity().finish();
      Navigator.openPrivacyPolicy(getActivity(), entryId, null);
    }
    else
    {
      // Outside the first-time case, a non-empty entryId opens the video player for it; otherwise
      // the home screen opens in a new task with a slide-up transition.
      if (!DateTimeUtils.isNullOrEmpty(entryId))
      {
        AppLogger.getInstance().logInfo("APP_LOG", "Launching Video player..");
        // Navigate to video player and play the video
        Navigator.openVideoPlayerForEntry(getActivity(), entryId);
      }
      else
      {
        AppLogger.getInstance().logInfo("APP_LOG", "Launching HomeScreen..");
        // Navigate to home
        Navigator.openHomeScreenNewTask(getActivity());
        getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
      }
    }

    getActivity().finish();
  }

  //======================== FingerPrint Methods ==================================================//
  private void showFingerPrintPrompt()
  {
    // only when a fingerprint key is stored
    if (fingerPrintHelper.hasStoredKey())
    {
      // The dialog is given this fragment's view model directly, so both share the same login
      // state; no dialog opens unless the helper reports a stored key.
      FingerprintDialogFragment fingerprintDialog = new FingerprintDialogFragment();
      fingerprintDialog.viewModel = viewModel;
      fingerprintDialog.show(getFragmentManager(), "LoginFragment");
    }
  }

  /**
   * Accepting sets the fingerprint preference, asks the view model to mark the current email's
   * record as fingerprint-enabled, then continues as a normal login would.
   */
  private void onFingerPrintEnabled(DialogInterface dialogInterface, int which)
  {
    //Save flag for later use.
    PrefUtils.setBoolean(getActivity(), "PREF_FINGERPRINT", true);
    AppLogger.getInstance().logWarning("APP_LOG", "FingerPrintEnabled");
    viewModel.updateFingerPrintPref(true, viewModel.getLoginValidationUseCase().email.getValue());
    dialogInterface.dismiss();
    navigateAfterLogin();
  }

  private void onFingerPrintDeclined(DialogInterface dialogInterface, int which)
  {
    // Declining only closes the dialog and navigates; the first-time flag was already cleared when
    // the dialog was shown.
    dialogInterface.dismiss();
    navigateAfterLogin();
  }
}
