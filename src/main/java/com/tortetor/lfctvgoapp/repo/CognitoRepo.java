/*
 * Runs sign-up, sign-in, session checks and sign-out against Cognito, and reports each network
 * outcome through a LiveData of Resource. Each method returning LiveData first checks connectivity
 * and posts an error at once when offline. Otherwise it sets a loading state and hands a
 * CognitoCallback to CognitoManager or the user pool, and that callback later posts success or an
 * error message built by AuthErrorMapper. Successful sign-up, sign-in and valid session checks
 * cache the ID, access and refresh tokens in preferences, and logout blanks them. The shared
 * CognitoManager needs its user pool set before register, checkSession or logout can proceed.
 */
package com.tortetor.lfctvgoapp.repo;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.text.TextUtils;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.db.entities.UserInfo;
import com.tortetor.lfctvgoapp.model.GenericServerError;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.registration.Registration;
import com.tortetor.lfctvgoapp.model.session.SessionResponse;

import unnamed.AppExecutors;
import unnamed.PlaybackSession;
import unnamed.AuthErrorMapper;
import unnamed.AutoLoginCallback;
import unnamed.CognitoCallback;
import unnamed.CognitoManager;
import unnamed.NetworkDialogs;
import unnamed.InfoDao;
import unnamed.LoginAuthHandler;
import unnamed.LoginError;
import unnamed.PrefUtils;
import unnamed.RegistrationResponse;
import unnamed.SignUpHandlerImpl;

/**
 * Repository to handle login and session data
 * This class handles the application service layer and provides data from network operations.
 */

public class CognitoRepo {

    /** Context of the application */
    private Context context;


    /** Application executors for performing asynchronous calls*/
    private AppExecutors executors;

    /** Handle for accessing the user database */
   public InfoDao userDao;


    public CognitoRepo(Context context, AppExecutors executors, InfoDao infoDao){
        this.context = context;
        this.executors = executors;
        this.userDao = infoDao;
    }

    /**
     * Marks the user as logged in; inserts a new record when no existing row was updated
     */
    private void insertUserIfAbsent(String emailId){
        // updateLoginStatus reports how many rows it changed, and zero means no row exists for
        // this email, so a new logged-in row with fingerprint off is inserted. For example, a
        // first sign-in for an email updates 0 rows and inserts one, while a second sign-in
        // updates 1 row and inserts nothing.
        if(userDao.updateLoginStatus(emailId, 1) == 0L){
            UserInfo user = new UserInfo();
            user.setEmailId(emailId);
            user.setLoggedIn(true);
            user.setFingerPrintEnabled(false);
            userDao.insertUser(user);
        }
    }


    /**
     * Creates the Cognito account from the registration's fields sent as user attributes, and
     * returns a LiveData that moves from loading to success with the first name, or to an error
     * with a message. The outcome reaches loginCallback through the AutoLoginCallback that wraps
     * it.
     */
    public LiveData<Resource<RegistrationResponse>> register(Registration registration) {

        final MutableLiveData<Resource<RegistrationResponse>> result = new MutableLiveData<>();



        // When offline, the error is posted with no loading state before it and no sign-up is
        // attempted.
        if(!NetworkDialogs.isNetworkAvailable(this.context)){
            result.postValue(Resource.error(context.getString(R.string.empty_string), new RegistrationResponse(context.getString(R.string.network_error_description), (byte) 0)));
            return result;
        }

        // setValue delivers loading synchronously and must be called on the main thread; the
        // callbacks below run later and use postValue instead.
        result.setValue(Resource.loading(null));

        CognitoManager cognitoManager = CognitoManager.getInstance();

        CognitoCallback loginCallback = new CognitoCallback() {
            @Override
            public void onLoginSuccess() {
                // The row insert runs on the disk executor and is not awaited, so the success
                // posted below can reach observers before the row is stored.
                executors.diskIO.execute(() -> saveRegistration(registration));

                PrefUtils.setString(context, "PREF_LIVERPOOL_USER_NAME", registration.getEmail());

                // The session CognitoManager holds after login supplies the three tokens cached
                // here, and logout later blanks these same keys.
                CognitoUserSession session = CognitoManager.getInstance().getSession();

                PrefUtils.setString(context, "PREF_COGNITO_IDENTITY_TOKEN", session.getIdToken().getJWTToken());
                PrefUtils.setString(context, "PREF_COGNITO_ACCESS_TOKEN", session.getAccessToken().getJWTToken());
                PrefUtils.setString(context, "PREF_COGNITO_REFRESH_TOKEN", session.getRefreshToken().getToken());

                result.postValue(Resource.success(new RegistrationResponse(registration.getFirstName())));
            }

            // Stores the full profile from the registration as logged in with fingerprint off;
            // unlike insertUserIfAbsent, it inserts without first trying an update.
            private void saveRegistration(Registration registration) {
                UserInfo user = new UserInfo();
                user.setFirstName(registration.getFirstName());
                user.setLastName(registration.getLastName());
                user.setDob(registration.getDob());
                user.setCountryCode(registration.getCountryCode());
                user.setEmailId(registration.getEmail());
                user.setLoggedIn(true);
                user.setFingerPrintEnabled(false);
                userDao.insertUser(user);
            }

            @Override
            public void onLoginFailure(Exception e) {
                // AuthErrorMapper turns the exception into a displayable message, which goes into
                // a RegistrationResponse with the same zero flag as the offline case.
                GenericServerError error = AuthErrorMapper.map(context, e);
                String msgCode = e.getMessage();

                result.postValue(Resource.error(context.getString(R.string.empty_string), new RegistrationResponse(error.getMessage(), (byte) 0)));
             }

            @Override
            public void onSessionValid() {
            }

            @Override
            public void onSessionInvalid() {
            }
        };

        // These checks sit outside the try blocks, so a missing pool, a null registration, or an
        // empty email, password, name, birth date or country code throws to the caller after
        // loading is already set.
        if (cognitoManager.userPool == null) {
            throw new IllegalStateException("Cognito not initialized");
        }
        if (registration == null || TextUtils.isEmpty(registration.getEmail()) || TextUtils.isEmpty(registration.getPassword())
                || TextUtils.isEmpty(registration.getFirstName()) || TextUtils.isEmpty(registration.getLastName())
                || TextUtils.isEmpty(registration.getDob()) || TextUtils.isEmpty(registration.getCountryCode())) {
            throw new IllegalArgumentException("Arguments cannot be empty");
        }

        try {
            AutoLoginCallback autoLoginCallback = new AutoLoginCallback(cognitoManager, loginCallback);
            try {
                if (cognitoManager.userPool == null) {
                    throw new IllegalStateException("Cognito not initialized");
                }
                if (TextUtils.isEmpty(registration.getEmail()) || TextUtils.isEmpty(registration.getPassword())
                        || TextUtils.isEmpty(registration.getFirstName()) || TextUtils.isEmpty(registration.getLastName())
                        || TextUtils.isEmpty(registration.getDob()) || TextUtils.isEmpty(registration.getCountryCode())) {
                    throw new IllegalArgumentException("Arguments cannot be empty");
                }
                // The credentials are stored on the shared CognitoManager, which both the sign-up
                // handler and the auto-login callback receive.
                cognitoManager.username = registration.getEmail();
                cognitoManager.password = registration.getPassword();

                CognitoUserAttributes attributes = new CognitoUserAttributes();
                attributes.addAttribute("name", registration.getFirstName());
                attributes.addAttribute("family_name", registration.getLastName());
                attributes.addAttribute("birthdate", registration.getDob());
                attributes.addAttribute("email", registration.getEmail());
                attributes.addAttribute("custom:countryCode", registration.getCountryCode());
                // Email opt-ins follow the user's choices and reach Cognito as the strings true or
                // false; both SMS opt-ins are always false, and every account created here gets
                // the same fixed registration type.
                attributes.addAttribute("custom:optInEmailMarketing", String.valueOf(registration.isEmailMarketingEnabled()));
                attributes.addAttribute("custom:optInEmailPartnerMar", String.valueOf(registration.isEmailPartnerEnabled()));
                attributes.addAttribute("custom:optInSMSMarketing", "false");
                attributes.addAttribute("custom:optInSMSPartnerMar", "false");
                attributes.addAttribute("custom:nickname", "");
                attributes.addAttribute("custom:telephone", "");
                attributes.addAttribute("custom:title", "");
                attributes.addAttribute("custom:membershipId", "");
                attributes.addAttribute("custom:registrationType", "LFCTVGOAPP");

                CognitoUserPool userPool = cognitoManager.userPool;
                String email = registration.getEmail();
                String password = registration.getPassword();
                // signUpInBackground returns at once, so register returns the LiveData while it is
                // still loading, and the result is posted later.
                SignUpHandlerImpl signUpHandler = new SignUpHandlerImpl(cognitoManager, autoLoginCallback);
                // Sign up runs on a background thread
                userPool.signUpInBackground(email, password, attributes, null, signUpHandler);
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            loginCallback.onLoginFailure(e);
        }

        return result;
    }


    /**
     * Sign-out runs entirely on the disk executor and is not awaited; there is no result to
     * observe, and a missing pool throws on that executor thread rather than to the caller.
     */
    public final void logout(){
        executors.diskIO.execute(() -> clearSession());

    }

    /**
     * Clear the user credentials
     */
    private void clearSession() {
        // Tokens are blanked before the pool check, so they are cleared even when that check
        // throws.
        PrefUtils.setString(context, "PREF_COGNITO_IDENTITY_TOKEN","");
        PrefUtils.setString(context, "PREF_COGNITO_ACCESS_TOKEN", "");
        PrefUtils.setString(context, "PREF_COGNITO_REFRESH_TOKEN","");

        CognitoManager cognitoManager = CognitoManager.getInstance();
        if (cognitoManager.userPool == null) {
            throw new IllegalStateException("Cognito not initialized");
        }
        CognitoUser user = cognitoManager.userPool.getCurrentUser();
        if (user != null) {
            user.signOut();
        }

        // The email saved at sign-in or sign-up selects the row marked logged out; the preference
        // itself is kept.
        String emailId = PrefUtils.getString(context, "PREF_LIVERPOOL_USER_NAME");
        userDao.updateLoginStatus(emailId, 0);
    }



    /**
     * Logs in with the given credentials through CognitoManager.login. On success the tokens and
     * email are cached, the user row is marked logged in or created, and success carries a
     * LoginError built without arguments. On failure the error carries the mapped message.
     */
    public final LiveData<Resource<LoginError>> signIn(String emailId, String password) {

        final MutableLiveData<Resource<LoginError>> result = new MutableLiveData<>();

        if(!NetworkDialogs.isNetworkAvailable(context)) {
            result.postValue(Resource.error(context.getString(R.string.empty_string), new LoginError(context.getString(R.string.network_error_description))));
            return result;
        }

        try {

            result.setValue(Resource.loading(null));

            CognitoManager cognitoManager = CognitoManager.getInstance();

            cognitoManager.login(emailId, password, new CognitoCallback() {
                @Override
                public void onLoginSuccess() {
                    CognitoUserSession session = CognitoManager.getInstance().getSession();
                    PrefUtils.setString(context, "PREF_COGNITO_IDENTITY_TOKEN", session.getIdToken().getJWTToken());
                    PrefUtils.setString(context, "PREF_COGNITO_ACCESS_TOKEN", session.getAccessToken().getJWTToken());
                    PrefUtils.setString(context, "PREF_COGNITO_REFRESH_TOKEN", session.getRefreshToken().getToken());

                    // The row update waits on the disk executor, while the email preference is
                    // written straight away; logout later uses that preference to find the row.
                    executors.diskIO.execute(() -> insertUserIfAbsent(emailId));

                    PrefUtils.setString(context, "PREF_LIVERPOOL_USER_NAME", emailId);

                    result.postValue(Resource.success(new LoginError()));
                }

                @Override
                public void onLoginFailure(Exception e) {
                    GenericServerError error = AuthErrorMapper.map(context, e);


                    result.postValue(Resource.error(context.getString(R.string.empty_string), new LoginError(error.getMessage())));
                }

                @Override
                public void onSessionValid() {
                }

                @Override
                public void onSessionInvalid() {
                }
            });
        } catch (Exception e) {

            StringBuilder error = new StringBuilder();
            error.append(e.getMessage());
        }
        return result;
    }


    /**
     * Asks Cognito whether the cached user still has a session. A valid session gives
     * success(true) with updated cached tokens, an invalid one gives success(false), and a failure
     * gives an error. When the pool has no current user, nothing is posted after loading.
     */
    public final LiveData<Resource<SessionResponse>> checkSession(){

        final MutableLiveData<Resource<SessionResponse>> result = new MutableLiveData<>();

        if(!NetworkDialogs.isNetworkAvailable(context)){
            result.postValue(Resource.error(context.getString(R.string.empty_string), new SessionResponse(R.string.network_error_title,context.getString(R.string.network_error_description))));
            return result;
        }


        try {

            result.setValue(Resource.loading(null));

            CognitoManager cognitoManager = CognitoManager.getInstance();

            CognitoCallback callback = new CognitoCallback() {
                @Override
                public void onLoginSuccess() {
                    // onLoginSuccess also reports a valid session but, unlike onSessionValid,
                    // leaves the cached tokens as they are.
                    result.postValue(Resource.success(new SessionResponse( true)));
                }

                @Override
                public void onSessionValid() {
                    CognitoUserSession session = CognitoManager.getInstance().getSession();

                    PrefUtils.setString(context, "PREF_COGNITO_IDENTITY_TOKEN", session.getIdToken().getJWTToken());
                    PrefUtils.setString(context, "PREF_COGNITO_ACCESS_TOKEN", session.getAccessToken().getJWTToken());
                    PrefUtils.setString(context, "PREF_COGNITO_REFRESH_TOKEN", session.getRefreshToken().getToken());

                    result.postValue(Resource.success(new SessionResponse(true)));

                }

                @Override
                public void onSessionInvalid() {
                    // An invalid session is a success carrying false, so observers can tell it
                    // apart from a failed lookup, which arrives as an error.
                    result.postValue(Resource.success(new SessionResponse(false)));
                }

                @Override
                public void onLoginFailure(Exception e) {
                    GenericServerError error = AuthErrorMapper.map(context, e);
                    result.postValue(Resource.error(context.getString(R.string.empty_string), new SessionResponse(R.string.network_error_title, error.getMessage())));

                }
            };


            try {

                // Unlike in register, a missing pool here is caught below and reported through
                // onLoginFailure as an error.
                if (cognitoManager.userPool == null) {
                    throw new IllegalStateException("Cognito not initialized");
                }

                CognitoUser user = cognitoManager.userPool.getCurrentUser();

                if (user != null) {
                    // The cached user's ID becomes the manager's username. An empty ID counts as
                    // no usable session, so CognitoManager.clearSession runs and success(false) is
                    // posted without any network call.
                    cognitoManager.username = user.getUserId();
                    if (!TextUtils.isEmpty(cognitoManager.username)) {
                        user.getSessionInBackground(new LoginAuthHandler(cognitoManager, callback));

                    } else {
                        CognitoManager.clearSession();
                        callback.onSessionInvalid();
                    }
                }
            } catch (Exception e) {
                callback.onLoginFailure(e);
            }

        } catch (Exception e) {

            StringBuilder error = new StringBuilder();
            error.append(e.getMessage());
        }
        return result;
    }

    /**
     * Writes the flag to the user row and then to the PlaybackSession singleton, both on the disk
     * executor, so the in-memory flag changes only after the database call returns.
     */
    public final void updateFingerPrintEnabled(boolean isFingerPrintEnabled, String emailId){
        executors.diskIO.execute(() -> saveFingerPrintEnabled(emailId, isFingerPrintEnabled));
    }

    private void saveFingerPrintEnabled(String emailId, boolean isFingerPrintEnabled) {
        userDao.updateFingerPrintEnabled(emailId, isFingerPrintEnabled);
        PlaybackSession.getInstance().fingerPrintEnabled = isFingerPrintEnabled;
    }
}
