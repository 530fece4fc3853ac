/*
 * Builds MyLfcViewModel in onCreate through MyLfcViewModelFactory, which is given the
 * application's repo in a holder and a TokenRepository over its video repo. onCreate runs before
 * onCreateView, so the binding receives a view model that is already set. onActivityCreated then
 * sets the switches from stored preferences and session state, routes each view model click event
 * to a handler, and observes NetworkStatusLiveData. Connectivity changes update the connected flag
 * and show snackbars, and when online they request a token for the current programme title.
 */
package unnamed;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tortetor.lfctvgoapp.LfcTvApplication;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.modules.home.HomeScreenActivity;
import com.tortetor.lfctvgoapp.modules.mylfc.MyLfcViewModel;

/**
 * Settings screen: preference switches, external links and the log-out and rate-app dialogs, with a
 * snackbar when connectivity changes.
 */
public final class MyLfcSettingsFragment extends BaseFragment
{
   FragmentMyLfcBinding binding;
   private MyLfcViewModel viewModel;

   /**
    * Last known connectivity; a snackbar announces reconnection only when this differs, and the
    * log-out dialog is blocked while it is false.
    */
   private boolean connected = false;

   public static MyLfcSettingsFragment newInstance()
   {
      return new MyLfcSettingsFragment();
   }

   @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      binding = FragmentMyLfcBinding.inflate(inflater, container);
      binding.setLifecycleOwner(this);
      binding.setViewModel(viewModel);
      return binding.getRoot();
   }

   @Override public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      // Seeded with the current state, so the first connectivity value shows the reconnected
      // snackbar only if the state has really changed.
      connected = isNetworkAvailable();
      LfcTvApplication app = (LfcTvApplication) host.getApplication();
      MyLfcViewModelFactory viewModelFactory = new MyLfcViewModelFactory();
      // Pass our repo to its constructor
      viewModelFactory.cognitoRepoHolder = new CognitoRepoHolder(app.cognitoRepo);
      viewModelFactory.userRepo = new TokenRepository(app.videoRepo);
      // Both factory fields must be set before get(), since create() reads them. The factory is
      // used only when no view model exists yet for this fragment.
      viewModel = ViewModelProviders.of(this, viewModelFactory).get(MyLfcViewModel.class);
   }

   @Override public void onActivityCreated(Bundle savedInstanceState)
   {
      super.onActivityCreated(savedInstanceState);

      // Observed with the fragment as owner, so the broadcast receiver is registered only while
      // the fragment is started.
      new NetworkStatusLiveData(getActivity()).observe(this, this::onConnectivityChanged);

      // fingerprint
      FingerprintLoginHelper fingerprintHelper = new FingerprintLoginHelper(getActivity());
      // When fingerprint login is unavailable, the switch is disabled but still shows the
      // session's stored setting.
      if (!fingerprintHelper.isFingerprintAvailable()) binding.fingerprintSwitch.setEnabled(false);

      // switches
      binding.fingerprintSwitch.setChecked(PlaybackSession.getInstance().fingerPrintEnabled);
      binding.wifiOnlySwitch.setChecked(
            PrefUtils.getBoolean(getActivity(), "PREF_WIFIONLY", false));
      binding.versionText.setText(getResources().getString(R.string.app_version) + " 1.6.2.15");

      // Events are routed by this mapping, not by their names. For example, menuClickEvent opens
      // the rate-app dialog, newsClickEvent saves the Wi-Fi-only switch and fixturesClickEvent
      // starts log-out.
      viewModel.menuClickEvent.observe(this, this::onRateAppClick);
      viewModel.tvClickEvent.observe(this, this::onTermsClick);
      viewModel.shopClickEvent.observe(this, this::onPrivacyClick);

      viewModel.newsClickEvent.observe(this, this::onWifiOnlyChanged);
      viewModel.ticketsClickEvent.observe(this, this::onFingerprintChanged);
      viewModel.videoClickEvent.observe(this, this::onLoginLinkClick);
      viewModel.squadClickEvent.observe(this, this::onVideoLinkClick);
      viewModel.fixturesClickEvent.observe(this, this::onLogoutClick);
      viewModel.settingsClickEvent.observe(this, this::onFaqClick);

      AnalyticsLogger.setScreen(getActivity(), "MyLFCSettingsPage", "MyLfcFragment");
   }

   private void onWifiOnlyChanged(Object o)
   {
      // Reads the switch at event time instead of reading the event object.
      boolean isChecked = binding.wifiOnlySwitch.isChecked();
      PrefUtils.setBoolean(getActivity(), "PREF_WIFIONLY", isChecked);
   }

   private void onFingerprintChanged(Object o)
   {
      boolean isChecked = binding.fingerprintSwitch.isChecked();
      PrefUtils.setBoolean(getActivity(), "PREF_FINGERPRINT", isChecked);
      String currentUser = PrefUtils.getString(getActivity(), "PREF_LIVERPOOL_EMAIL");
      // Besides the preference, the setting is sent to the repo inside the view model's holder,
      // keyed by the stored e-mail.
      viewModel.repo.repo.updateFingerPrintEnabled(isChecked, currentUser);
   }

   private void onLoginResponse(Resource resource)
   {
      if (resource != null)
      {
         // Success and error both end the loading state; a LOADING status leaves it on.
         if (resource.status == Status.SUCCESS)
         {
            viewModel.setLoading(false);
         }
         else if (resource.status == Status.ERROR)
         {
            viewModel.setLoading(false);
         }
      }
   }

   private void onConnectivityChanged(Boolean hasConnection)
   {
      if (hasConnection == null) return;

      // Going offline shows a snackbar every time and hides the bottom navigation. The cast
      // requires the host to be HomeScreenActivity.
      if (!hasConnection)
      {
         ViewUtils.showSnackbar(getActivity(), binding.rootLayout, getString(R.string.no_connection));
         connected = hasConnection;

         //noinspection ConstantConditions
         ((HomeScreenActivity) getActivity()).setBottomNavVisible(hasConnection);
      }
      else
      {
         // Coming back online shows a snackbar only on a change from offline.
         if (connected != hasConnection)
         {
            ViewUtils.showSnackbar(getActivity(), binding.rootLayout, getString(R.string.connected_back));
            connected = hasConnection;
         }

         // Refresh data
         if (!TextUtils.isEmpty(PlaybackSession.getInstance().programmeTitle))
         {
            // A token is requested on every online value while a programme title is set, and
            // onLoginResponse clears the loading state when the request answers.
            viewModel.session.requestToken(PlaybackSession.getInstance().programmeTitle);
            viewModel.session.tokenResult.observe(this, this::onLoginResponse);
         }
      }
   }

   private void trackLinkClick(String linkTitle, String link)
   {
      // Each tracked link logs its visible label and address under this settings screen's name.
      AnalyticsLogger.logExternalLink(getActivity(), linkTitle, link, "MyLFCSettingsPage");
   }

   private void onFaqClick(Object o)
   {
      final String url = "https://faq.teamsite.example/portal/home";
      Navigator.openAppBrowser(getActivity(), url);
      trackLinkClick(binding.faqText.getText().toString(), url);
   }

   private void onLogoutClick(Object o)
   {
      if (!connected)
      {
         final Toast toast = Toast.makeText(host, getString(R.string.msg_no_internet_connection), Toast.LENGTH_LONG);
         // Screen heights from 720 to 1080 inclusive lift the toast 190 from the bottom, and other
         // heights lift it 300. A height of 1080 gives 190, and a height of 1440 gives 300.
         boolean is720to1080p = ViewUtils.getScreenHeight() >= 720 && ViewUtils.getScreenHeight() <= 1080;
         toast.setGravity(Gravity.BOTTOM, 0, is720to1080p ? 190 : 300);
         toast.show();
         return;
      }

      LogoutDialogFragment fragment = new LogoutDialogFragment();
      fragment.show(getFragmentManager(), "MyLfcFragment");
   }

   private void onVideoLinkClick(Object o)
   {
      Navigator.openAppBrowser(getActivity(), "https://video.teamsite.example/tvgo");
      trackLinkClick(binding.videoLinkText.getText().toString(), "https://video.teamsite.example/tvgo");
   }

   private void onLoginLinkClick(Object o)
   {
      Navigator.openAppBrowser(getActivity(), "https://www.teamsite.example/account/login");
      trackLinkClick(binding.loginLinkText.getText().toString(), "https://www.teamsite.example/account/login");
   }

   private void onPrivacyClick(Object o)
   {
      Navigator.openPrivacyPolicyFromMyLfc(getActivity());
   }

   private void onTermsClick(Object o)
   {
      Navigator.openTermsAndConditions(getActivity());
      trackLinkClick(binding.termsText.getText().toString(), "https://www.teamsite.example/legal/terms-and-conditions");
   }
   private void onRateAppClick(Object o)
   {
      RateAppDialog fragment = new RateAppDialog();
      fragment.show(getFragmentManager(), "MyLfcFragment");
   }
}
