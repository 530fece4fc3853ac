/*
 * Holds the login form's email and password text as LiveData and decides whether each is
 * acceptable. The focus listeners are meant to be set on the two input views: they validate a
 * field when it loses focus and clear its error when it gains focus. validateField writes a string
 * resource id to emailError or passwordError and sets the emailValid and passwordValid flags,
 * which LoginViewModel reads before signing in.
 */
package com.tortetor.lfctvgoapp.modules.login;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;
import android.view.View;

import com.tortetor.lfctvgoapp.R;

import unnamed.DateTimeUtils;

public class LoginValidationUseCase {

  private boolean                     passwordValid = false;

  public MutableLiveData<String>      email = new MutableLiveData<>();
  public MutableLiveData<String>      password = new MutableLiveData<>();
  public MutableLiveData<Integer>     emailError = new MutableLiveData<>();
  public MutableLiveData<Integer>     passwordError = new MutableLiveData<>();
  public MutableLiveData<String>      emailHint = new MutableLiveData<>();

  public View.OnFocusChangeListener   emailFocusListener;
  public View.OnFocusChangeListener   passwordFocusListener;

  /**
   * These two ids are what validateField compares against; any other value changes nothing.
   */
  int                                 emailFieldId = 0;
  int                                 passwordFieldId = 1;
  boolean                             emailValid = false;
  private MutableLiveData<Boolean>    formValid = new MutableLiveData<>();

  public LoginValidationUseCase() {
    emailFocusListener = this::onEmailFocusChanged;

    passwordFocusListener = this::onPasswordFocusChanged;
    // Errors start as the R.string.empty_string resource id rather than null, so the first value
    // observers get is a resource id.
    emailError.setValue(R.string.empty_string);
    passwordError.setValue(R.string.empty_string);
    emailHint.setValue("");
  }

  /**
   * Regaining focus clears the email hint and error, so a stale error is not shown while the user
   * edits.
   */
  private void onEmailFocusChanged(View view, boolean focussed) {
    if (!focussed) {
      validateField(emailFieldId);
    } else {
      emailHint.setValue("");
      emailError.setValue(R.string.empty_string);
    }
  }

  private void onPasswordFocusChanged(View view, boolean focussed) {
    if (!focussed) {
      validateField(passwordFieldId);
    } else {
      passwordError.setValue(R.string.empty_string);
    }
  }


  public final void validateField(int fieldId) {
    /* form field validations */
    if (fieldId == emailFieldId) {
      if (TextUtils.isEmpty(email.getValue())) {
        emailValid = false;
        emailError.setValue(R.string.error_email_address);
      } else {
				/* regex for matching email address */
        String regEx = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}";
        emailValid = DateTimeUtils.matchesRegex(regEx, email.getValue());
        if (emailValid) {
          emailError.setValue(R.string.empty_string);
        } else {
          emailError.setValue(R.string.error_email_address);
        }
      }
    }

    if (fieldId == passwordFieldId) {
      if (DateTimeUtils.isNullOrEmpty(password.getValue())) {
        passwordValid = false;
        passwordError.setValue(R.string.error_password);
      } else {
        passwordValid = true;
      }
    }
  }
}
