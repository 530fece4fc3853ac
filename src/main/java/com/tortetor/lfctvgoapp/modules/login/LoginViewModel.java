/*
 * Connects the login screen to the two use cases. onLogInClick validates the form through
 * LoginValidationUseCase. When the email passes and both fields hold text, it sends the lowercased
 * email and the password to LoginUseCase, whose result the view observes via getLoginResponse.
 * Forgot-password and fingerprint clicks are relayed as SingleLiveEvent signals, and remember-me
 * as a Boolean. Stored-user data and the fingerprint preference go straight to the CognitoRepo
 * held by LoginUseCase.
 */
package com.tortetor.lfctvgoapp.modules.login;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.ViewModel;
import android.os.SystemClock;

import com.tortetor.lfctvgoapp.db.entities.UserInfo;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.utils.SingleLiveEvent;

import unnamed.DateTimeUtils;
import unnamed.LoginError;

public class LoginViewModel extends ViewModel {

	private LoginValidationUseCase loginValidationUseCase;

	private LoginUseCase           loginUseCase;
	/** To prevent multiple sign in calls after user clicks twice with given time interval. */
	private long signInLastClickTime = 0;

	SingleLiveEvent forgetPasswordClickEvent = new SingleLiveEvent();
	SingleLiveEvent fingerPrintClickEvent = new SingleLiveEvent();

	/** Gets triggered when remember me is clicked. */
	private MediatorLiveData<Boolean>   rememberMeClickEvent = new MediatorLiveData<>();

	public LoginViewModel(LoginUseCase loginUseCase,LoginValidationUseCase loginValidationUseCase)
	{
		this.loginUseCase = loginUseCase;
		this.loginValidationUseCase = loginValidationUseCase;
	}


	/**
	 * Debounce on the monotonic clock: with the last click at 5000 ms, a new one at 5600 ms gives
	 * 600 < 1000 and is dropped; one at 6100 ms goes through.
	 */
	public void onLogInClick() {
        //get the current time and compare in between the clicks so not more and one is possible in an interval
		if (SystemClock.elapsedRealtime() - signInLastClickTime < 1000 /*one second*/ ) {
			return;
		}
		// The time is stored before validation, so a failed attempt also starts the one-second
		// window.
		signInLastClickTime = SystemClock.elapsedRealtime();

		// Both fields are validated so both error messages can appear at once.
		loginValidationUseCase.validateField(loginValidationUseCase.emailFieldId);
		loginValidationUseCase.validateField(loginValidationUseCase.passwordFieldId);

		// passwordValid is private to the validation use case, so the password is rechecked here
		// for text.
		if (loginValidationUseCase.emailValid && !DateTimeUtils.isNullOrEmpty(loginValidationUseCase.email.getValue()) &&
				!DateTimeUtils.isNullOrEmpty(loginValidationUseCase.password.getValue())) {
			setCredentials(loginValidationUseCase.email.getValue().toLowerCase(), loginValidationUseCase.password.getValue());
		}
	}

	public void setCredentials(String username, String password)
	{
		// setValue must run on the main thread; each call feeds the switchMap in LoginUseCase.
		loginUseCase.credentialsTrigger.setValue(new LoginUseCase.Credentials(username, password));
	}

	/**
	 * Returns the requested result of the login attempt to the Activity
	 */
	public LiveData<Resource<LoginError>> getLoginResponse()
	{
		return loginUseCase.loginResponse;
	}

	public LiveData<UserInfo> getUserNameFromRoom(){
		return this.loginUseCase.repo.userDao.getLoggedInUserLiveData();
	}

	/**
	 * postValue may be called from any thread; the value reaches observers on the main thread
	 * later.
	 */
	public void onRememberMeClicked(boolean checked)
	{
		/* Forward the click event to the registered listeners */
		rememberMeClickEvent.postValue(checked);
	}

	public boolean isEmpty(final Object obj) {
		if (obj == null) return true;
		if (obj instanceof String) return ((String) obj).length() == 0;

		return false;
	}

	public MediatorLiveData<Boolean> getRememberMeClickEvent() {
		return rememberMeClickEvent;
	}

	public void onForgetPasswordClick(){
		forgetPasswordClickEvent.setValue(null);
	}

	public void onFingerPrintClick(){
		fingerPrintClickEvent.setValue(null);
	}

	public SingleLiveEvent getForgetPasswordClickEvent() {
		return forgetPasswordClickEvent;
	}

	public void setForgetPasswordClickEvent(SingleLiveEvent forgetPasswordClickEvent) {
		this.forgetPasswordClickEvent = forgetPasswordClickEvent;
	}

	public SingleLiveEvent getFingerPrintClickEvent() {
		return fingerPrintClickEvent;
	}

	public LoginValidationUseCase getLoginValidationUseCase() {
		return loginValidationUseCase;
	}

	public void updateFingerPrintPref(boolean enabled,String username) {
		loginUseCase.repo.updateFingerPrintEnabled(enabled,username);
	}

	public LoginUseCase getLoginUseCase() {
		return loginUseCase;
	}
}
