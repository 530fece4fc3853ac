/*
 * Drives the registration screen by binding a view model to the layout and wiring its LiveData to
 * the date picker, field backgrounds, marketing flags, connectivity snackbars and the registration
 * result. The date of birth flows from a DatePickerDialog through BirthDateSetListener into the
 * validation use case, and failed age checks open AgeLimitDialog, whose result returns through
 * onActivityResult. The lifecycle order matters: onCreate creates viewModel, onCreateView creates
 * binding, and onActivityCreated uses both to attach every observer.
 */
package unnamed;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.tortetor.lfctvgoapp.LfcTvApplication;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.model.others.Country;
import com.tortetor.lfctvgoapp.modules.registration.RegistrationUseCase;
import com.tortetor.lfctvgoapp.modules.registration.RegistrationValidationUseCase;
import com.tortetor.lfctvgoapp.modules.registration.RegistrationViewModel;

import java.util.Calendar;
import java.util.List;

public final class RegistrationFragment extends Fragment {
    private static final String KEY_ENTRY_ID = "com.tortetor.lfctvgoapp.ENTRY_ID";
    /**
     * Request code given to AgeLimitDialog as its target, so that its result can be told apart in
     * onActivityResult.
     */
    private static final int  REQUEST_CODE_AGE_LIMIT=1;
     /**
      * binding, viewModel, datePicker and datePickerShowing are package-private so that
      * BirthDateSetListener can update them.
      */
     RegistrationFragmentBinding binding;
    private FingerprintLoginHelper fingerprintHelper;
     RegistrationViewModel viewModel;
    private boolean lfcMarketingAccepted, partnerMarketingAccepted;
     DatePickerDialog datePicker;
     /**
      * True while the picker has been shown by this fragment. A chosen date or a cancel clears it,
      * and toggleDatePicker reads it to choose between showing and dismissing.
      */
     boolean datePickerShowing;
    private String entryId;

    /**
     * Last connectivity state seen, seeded in onCreate, so that reconnection is announced only
     * after a drop.
     */
    private boolean connected = false;
    private LfcTvApplication app;

    public static RegistrationFragment newInstance(String entryId) {
        RegistrationFragment registrationFragment = new RegistrationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ENTRY_ID,entryId);
        registrationFragment.setArguments(bundle);
        return registrationFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connected = NetworkDialogs.isNetworkAvailable(getActivity());
        AnalyticsLogger.setScreen(getActivity(), "RegistrationScreen", "RegistrationFragment");
        entryId = getArguments().getString(KEY_ENTRY_ID,"");
        app=(LfcTvApplication)getActivity().getApplication();
        RegistrationUseCase registrationUseCase = new RegistrationUseCase(app.cognitoRepo);
        RegistrationValidationUseCase registrationValidationUseCase = new RegistrationValidationUseCase();
        RegistrationViewModelFactory registrationViewModelFactory=new RegistrationViewModelFactory(registrationUseCase, registrationValidationUseCase);
        // The provider returns the ViewModel it already holds for this fragment if there is one,
        // so the use cases built here are used only on first creation.
        viewModel = ViewModelProviders.of(this, registrationViewModelFactory).get(RegistrationViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding  = RegistrationFragmentBinding.inflate(inflater, container);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        new NetworkStatusLiveData(getActivity()).observe(this, this::onConnectivityChanged);
        if (fingerprintHelper == null) {
            fingerprintHelper = new FingerprintLoginHelper(getActivity());
        }
        ClickableSpan termsCondition = new TermsSpan(this);
        ClickableSpan privacyPolicy = new PrivacySpan(this);

        // Ordered to match the spans array below: the terms text comes first and the privacy text
        // second.
        String[] properties = new String[]{
                getString(R.string.str_terms_and_conditions),
                getString(R.string.str_privacy_policy)};
        ClickableSpan[] spans = new ClickableSpan[]{termsCondition, privacyPolicy};
        ViewUtils.setClickableSpans(binding.headerText, properties, spans);

        // One Calendar seeds the picker with today's date and is shared with BirthDateSetListener,
        // which writes the chosen date back into it.
        Calendar myCalendar = Calendar.getInstance();
        BirthDateSetListener onDateSetListener = new BirthDateSetListener(this,myCalendar);
        datePicker = new DatePickerDialog(getActivity(), R.style.NativeDialogTheme, onDateSetListener, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        // Dates after now cannot be picked, so the picker never delivers a future birth date.
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePicker.setOnCancelListener(this::onDatePickerCancelled);

        // Touches on emailInput open the date picker instead of editing the field.
        binding.emailInput.setOnTouchListener(this::onDateFieldTouch);

        // Each error LiveData drives one input's background: firstName maps to surnameInput,
        // lastName to passwordInput, dob to emailInput, email to nameInput and password to
        // confirmPasswordInput.
        viewModel.getRegistrationValidationUseCase().firstNameError.observe(this, this::applyFifthFieldErrorBackground);
        viewModel.getRegistrationValidationUseCase().lastNameError.observe(this, this::applyFourthFieldErrorBackground);
        viewModel.getRegistrationValidationUseCase().dobError.observe(this, this::applyThirdFieldErrorBackground);
        viewModel.getRegistrationValidationUseCase().emailError.observe(this, this::applySecondFieldErrorBackground);
        viewModel.getRegistrationValidationUseCase().passwordError.observe(this, this::applyFirstFieldErrorBackground);
        viewModel.getRegistrationValidationUseCase().emailMarketingEnabled.observe(this, this::setMarketingLfcAccepted);
        viewModel.getRegistrationValidationUseCase().emailPartnerEnabled.observe(this, this::setPartnerMarketingAccepted);

        // Posted with a 100 ms delay to this thread's message queue, so the spinner is filled
        // after this method returns.
        new Handler().postDelayed(this::setupCountrySpinner, 100);
        viewModel.registrationUseCase.result.observe(this, this::handleRegistrationResult);
        viewModel.getLiveAgeLimitValidation().observe(this, this::validateAgeLimit);
        viewModel.getRegistrationValidationUseCase().dobFocused.observe(this,this::toggleDatePicker);
    }

    /**
     * A true value shows the picker if it is not marked as showing, and otherwise dismisses it;
     * false leaves it as it is.
     */
    private void toggleDatePicker(final Boolean datePickerToggler){
        if(datePickerToggler) {
            if (!datePickerShowing) {
                datePicker.show();
                datePickerShowing = true;
            } else {
                datePicker.dismiss();
            }
        }
    }

    /**
     * A null resource is ignored. Every other one is bound to the layout so that status-dependent
     * views update, and only SUCCESS and ERROR do further work.
     */
    private void handleRegistrationResult(Resource<RegistrationResponse> registrationResponseResource){
        if(registrationResponseResource!=null) {
            binding.setResource(registrationResponseResource);
            if (registrationResponseResource.status == Status.SUCCESS) {
                // If fingerprint login is available, the entered email and password are stored
                // through the helper and the fingerprint preference is set to false.
                if (fingerprintHelper.isFingerprintAvailable()) {
                    fingerprintHelper.storeCredentials(viewModel.getRegistrationValidationUseCase().email.getValue(),viewModel.getRegistrationValidationUseCase().password.getValue());
                    PrefUtils.setBoolean(getActivity(), "PREF_FINGERPRINT",false);
                    AppLogger.getInstance().logWarning("LFCTVGO", "FingerPrintEnabled");
                }

                AnalyticsLogger.logScreenName(getActivity(),"registration", "RegistrationScreen");
                AnalyticsLogger.logEventWithParam(getActivity(), "lfcMarketingPermission", "acceptLfcPermission",
                        String.valueOf(lfcMarketingAccepted),"RegistrationFragment");
                AnalyticsLogger.logEventWithParam(getActivity(), "partnerMarketingPermission",
                        "acceptPartnerPermission", String.valueOf(partnerMarketingAccepted),"RegistrationFragment");

                final RegistrationResponse registrationResponse = registrationResponseResource.data;
                final String token = registrationResponse.token;

                // The privacy policy screen opens first while its first-time preference is unset
                // or true, and otherwise the success screen opens. Both receive the entry id and
                // the new token.
                if (PrefUtils.getBoolean(getActivity(), "PREF_ISFIRSTTIME_PRIVACY_POLICY", true)) {
                    Navigator.openPrivacyPolicy(getActivity(),entryId, token);
                } else {
                    Navigator.openRegistrationSuccess(getActivity(), entryId, token);
                }
                // Set right after the next screen is started so that its transition uses these
                // animations; this activity is then finished, so back does not return here.
                getActivity().overridePendingTransition(R.anim.slide_in_up,R.anim.fade_out);
                getActivity().finish();

                AppLogger.getInstance().logWarning("LFCTVGO", "Registration successful!!");
            } else if (registrationResponseResource.status == Status.ERROR) {

                // The message is read from the response data, so an ERROR resource has to carry a
                // RegistrationResponse built with the error constructor.
                NetworkDialogs.showOkDialog(getActivity(),registrationResponseResource.data.errorMessage);
            }
        }
    }

    /**
     * Returns early only on an explicit true. Null and false both mark the date of birth invalid
     * and open the age dialog with trigger position 1.
     */
    private void validateAgeLimit(final Boolean isAllowed){
        if(isAllowed!=null && isAllowed)
            return;
        viewModel.getRegistrationValidationUseCase().showDobError();
        showAgeLimitDialog(1);
    }

    /**
     * Spinner position i indexes countries directly, so countries must match countryNames in order
     * and size. Selecting position i stores that country's code in the validation use case.
     */
    private void setupCountrySpinner(){
        List<String> countryNames = CountryRepository.getCountryNames();
        List<Country> countries = CountryRepository.getCountries(countryNames);
        ArrayAdapter<String> countryAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_country_spinner, countryNames);
        countryAdapter.setDropDownViewResource(R.layout.item_country_dropdown_spinner);

        binding.spinner.setAdapter(countryAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    viewModel.getRegistrationValidationUseCase().countryCode.setValue(countries.get(i).getCode());
                                            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }

    /**
     * Any non-null error id other than the empty-string resource switches the field to the error
     * background, and null or the empty-string id restores the normal one. The four methods below
     * follow the same rule.
     */
    private void applyFifthFieldErrorBackground(Integer errorId) {
        if (errorId != null && errorId != R.string.empty_string)
            binding.surnameInput.setBackground(ContextCompat.getDrawable(app.getApplicationContext(), R.drawable.edittext_error_background));
        else
            binding.surnameInput.setBackground(ContextCompat.getDrawable(app.getApplicationContext(), R.drawable.edittext_background));
    }

    private void applyFourthFieldErrorBackground(Integer errorId) {
        if (errorId != null && errorId != R.string.empty_string)
            binding.passwordInput.setBackground(ContextCompat.getDrawable(app.getApplicationContext(), R.drawable.edittext_error_background));
        else
            binding.passwordInput.setBackground(ContextCompat.getDrawable(app.getApplicationContext(), R.drawable.edittext_background));
    }

    private void applyThirdFieldErrorBackground(Integer errorId) {
        if (errorId != null && errorId != R.string.empty_string)
            binding.emailInput.setBackground(ContextCompat.getDrawable(app.getApplicationContext(), R.drawable.edittext_error_background));
        else
            binding.emailInput.setBackground(ContextCompat.getDrawable(app.getApplicationContext(), R.drawable.edittext_background));
    }

    private void applySecondFieldErrorBackground(Integer errorId) {
        if (errorId != null && errorId != R.string.empty_string)
            binding.nameInput.setBackground(ContextCompat.getDrawable(app.getApplicationContext(), R.drawable.edittext_error_background));
        else
            binding.nameInput.setBackground(ContextCompat.getDrawable(app.getApplicationContext(), R.drawable.edittext_background));
    }

    private void applyFirstFieldErrorBackground(Integer errorId) {
        if (errorId != null && errorId != R.string.empty_string)
            binding.confirmPasswordInput.setBackground(ContextCompat.getDrawable(app.getApplicationContext(),R.drawable.edittext_error_background));
        else
            binding.confirmPasswordInput.setBackground(ContextCompat.getDrawable(app.getApplicationContext(),R.drawable.edittext_background));
    }

    /**
     * Null values are skipped, so the last known choice is kept for logging after registration.
     */
    private void setMarketingLfcAccepted(final Boolean marketingLfcAccepted){
        if(marketingLfcAccepted==null)
            return;
        lfcMarketingAccepted=marketingLfcAccepted.booleanValue();
    }

    private void setPartnerMarketingAccepted(final Boolean marketingPartnerAccepted){
        if(marketingPartnerAccepted==null)
            return;
        partnerMarketingAccepted=marketingPartnerAccepted.booleanValue();
    }

    /**
     * Cancelling still validates the date of birth, so a date that was never chosen is checked
     * too. It then moves focus to nameInput and clears the showing flag.
     */
    private void onDatePickerCancelled(final DialogInterface dialog){
        int statusId = viewModel.getRegistrationValidationUseCase().dobId;
        viewModel.getRegistrationValidationUseCase().validateDob(statusId);
        viewModel.getRegistrationValidationUseCase().isDobValid();
        binding.nameInput.requestFocus();
        datePickerShowing=false;
    }

    /**
     * Consumes every touch, so the view gets no other touch handling. Only ACTION_DOWN opens the
     * picker, so a single gesture opens it once.
     */
    private boolean onDateFieldTouch(final View v, MotionEvent me){
        if (me.getAction() == MotionEvent.ACTION_DOWN) {
            datePicker.show();
            datePickerShowing=true;
        }
        return true;
    }


    /**
     * Package-private for BirthDateSetListener. Making this fragment the target with
     * REQUEST_CODE_AGE_LIMIT routes a result the dialog sends to its target back to
     * onActivityResult.
     */
    void showAgeLimitDialog(int pos) {
        AgeLimitDialog dialogFragment = new AgeLimitDialog();
        Bundle args = new Bundle();
        args.putInt("triggerPosition", pos);
        dialogFragment.setArguments(args);
        dialogFragment.setTargetFragment(this,REQUEST_CODE_AGE_LIMIT);
        dialogFragment.show(getFragmentManager().beginTransaction(), "AgeLimitFragment");
    }

    /**
     * Going offline shows the no-connection snackbar on every such report, while coming online
     * shows the reconnected one only after an offline state. Starting connected, the sequence
     * false, true, true shows each snackbar once.
     */
    private void onConnectivityChanged(final Boolean isNetworkAvailable){
        if(isNetworkAvailable==null)
            return;

        if(!isNetworkAvailable){
            ViewUtils.showSnackbar(getActivity(),binding.coordinatorLayout,getString(R.string.no_connection));
            connected= isNetworkAvailable;
        }else{
            if(connected != isNetworkAvailable){
                ViewUtils.showSnackbar(getActivity(),binding.coordinatorLayout,getString(R.string.connected_back));
                connected= isNetworkAvailable;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the age dialog is handled. Its extras must hold requestFocus, and
        // when that is true the form scrolls down to the hint text.
        if (requestCode == REQUEST_CODE_AGE_LIMIT) {
            if (resultCode == Activity.RESULT_OK) {
                boolean requestFocus = data.getExtras().getBoolean("requestFocus");
                if (requestFocus) {
                        // Posted so the scroll runs after pending layout, once the bottom of the
                        // hint text is known.
                        binding.formScroll.post(this::scrollToBottom);
                }
            }
        }
    }

    private void  scrollToBottom() {
        binding.formScroll.smoothScrollTo(0, binding.hintText.getBottom());
    }
}
