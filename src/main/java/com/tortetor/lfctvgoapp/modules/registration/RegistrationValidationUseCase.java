/*
 * Holds the registration form's field values, per-field error messages and validity flags as plain
 * fields and LiveData. Errors are stored as string resource ids, and empty_string means no error
 * is shown. Focus listeners validate a field when it loses focus and clear its error when it gains
 * focus. Text watchers give live feedback on name length and on each password rule. The validate
 * methods set the validity flags, which RegistrationViewModel reads after calling them all on
 * submit.
 */
package com.tortetor.lfctvgoapp.modules.registration;

import android.arch.lifecycle.MutableLiveData;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.tortetor.lfctvgoapp.R;

import unnamed.DateTimeUtils;

/**
 * Registration Validation Class to handle the validation of the registration fields. These values should be
 * validated before calling the API.
 */
public class RegistrationValidationUseCase {

    /**
     * Each validate method acts only when passed its own id and does nothing for any other value;
     * dobId is public so validateDob can be called from outside the package.
     */
    int firstNameId = 0;
    int lastNameId = 1;
    public int dobId = 2;
    int emailId = 3;
    int passwordId = 4;

    /**
     * Start false and change only inside the validate methods and the name watchers, so a field
     * counts as invalid until it has been validated.
     */
    boolean firstNameValid = false;
    boolean lastNameValid = false;
    boolean dobValid = false;
    boolean emailValid = false;
    boolean passwordValid = false;

    /**
     * Stays true until the password field loses focus while holding text. While it is true,
     * focusing the field clears the error and hides the requirement hints, and validatePassword
     * sets it back to true when the field becomes empty.
     */
    private boolean pristinePassword = true;

    public MutableLiveData<String> firstName = new MutableLiveData<>();
    public MutableLiveData<String> lastName = new MutableLiveData<>();
    public MutableLiveData<String> dob = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> countryCode = new MutableLiveData<>();
    public MutableLiveData<Boolean> emailMarketingEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> emailPartnerEnabled = new MutableLiveData<>();

    public MutableLiveData<Integer> firstNameError = new MutableLiveData<>();
    public MutableLiveData<Integer> lastNameError = new MutableLiveData<>();

    public MutableLiveData<Integer> dobError = new MutableLiveData<>();
    public MutableLiveData<Integer> emailError = new MutableLiveData<>();
    public MutableLiveData<Integer> passwordError = new MutableLiveData<>();

    public MutableLiveData<Boolean> passwordMinLengthMet = new MutableLiveData<>();
    public MutableLiveData<Boolean> passwordMixedCase = new MutableLiveData<>();
    public MutableLiveData<Boolean> passwordDigitAndSymbol = new MutableLiveData<>();

    // whether or not to show hints
    public MutableLiveData<Boolean> passwordRequirementsUnmet = new MutableLiveData<>();

    /**
     * Set to true when the date-of-birth field gains focus; nothing in this class sets it back.
     */
    public MutableLiveData<Boolean> dobFocused = new MutableLiveData<>();


    /**
     * Errors start as empty_string so that no messages appear before input. The opt-in flags start
     * false so the view model reads false rather than null, while the field values start null.
     */
    public RegistrationValidationUseCase() {
        firstNameError.setValue(R.string.empty_string);
        lastNameError.setValue(R.string.empty_string);
        dobError.setValue(R.string.empty_string);
        emailError.setValue(R.string.empty_string);
        passwordError.setValue(R.string.empty_string);
        emailMarketingEnabled.setValue(false);
        emailPartnerEnabled.setValue(false);

    }

    public View.OnFocusChangeListener firstNameFocusListener = (v, hasFocus) -> onFirstNameFocusChanged(v, hasFocus);

    /**
     * Validation runs on blur, and the error is cleared on focus so no message shows while the
     * user edits.
     */
    private void onFirstNameFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            validateFirstName(firstNameId);
        } else {
            firstNameError.setValue(R.string.empty_string);
        }
    }

    public View.OnFocusChangeListener lastNameFocusListener = (v, hasFocus) -> onLastNameFocusChanged(v, hasFocus);

    private void onLastNameFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            validateLastName(lastNameId);
        } else {
            lastNameError.setValue(R.string.empty_string);
        }
    }

    public View.OnFocusChangeListener dobFocusListener = (v, hasFocus) -> onDobFocusChanged(v, hasFocus);

    /**
     * Only gaining focus is handled; date checks run through validateDob and isDobValid.
     */
    private void onDobFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            dobFocused.setValue(true);
            dobError.setValue(R.string.empty_string);
        }
    }

    public View.OnFocusChangeListener emailFocusListener = (v, hasFocus) -> onEmailFocusChanged(v, hasFocus);

    private void onEmailFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            validateEmail(emailId);
        } else {
            emailError.setValue(R.string.empty_string);
        }
    }

    public View.OnFocusChangeListener passwordFocusListener = (v, hasFocus) -> onPasswordFocusChanged(v, hasFocus);

    /**
     * Leaving the field with text clears pristinePassword, so later refocusing keeps the error
     * visible. Example: the user types "abc" and leaves, so the error and hints show and then stay
     * when the field is focused again. Validation runs on every blur.
     */
    private void onPasswordFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            if (password.getValue() != null && password.getValue().length() > 0
                    && pristinePassword) {
                pristinePassword = false;
            }
            validatePassword(passwordId);
        } else {
            if (pristinePassword) {
                passwordError.setValue(R.string.empty_string);
                passwordRequirementsUnmet.setValue(false);
            }
        }
    }

    public TextWatcher firstNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the firstName LiveData rather than s. A value of exactly 150 characters gets
            // the length error and the valid flag is cleared; any other value clears the error,
            // including a message left by an earlier blur.
            if (!DateTimeUtils.isNullOrEmpty(firstName.getValue()) && firstName.getValue().length() == 150) {
                firstNameValid = false;
                firstNameError.setValue(R.string.error_firstname_length);
            } else {
                firstNameError.setValue(R.string.empty_string);
            }
        }
    };

    public TextWatcher lastNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same length rule as the first name, and it uses the same length-error string
            // resource.
            if (!DateTimeUtils.isNullOrEmpty(lastName.getValue()) && lastName.getValue().length() == 150) {
                lastNameValid = false;
                lastNameError.setValue(R.string.error_firstname_length);
            } else {
                lastNameError.setValue(R.string.empty_string);
            }

        }
    };

    public TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Revalidates on every edit so the rule indicators update as the user types.
            validatePassword(passwordId);
        }
    };

    /**
     * Invalid when null, empty, whitespace-only or one character after trimming; for example " A "
     * trims to "A" and gets error_firstname. Otherwise an untrimmed length of exactly 150 gets the
     * length error; anything else, such as "Jo", is valid.
     */
    final void validateFirstName(int id) {
        if (id == firstNameId) {
            if (TextUtils.isEmpty(firstName.getValue()) || TextUtils.isEmpty(firstName.getValue().trim()) || firstName.getValue().trim().length() == 1) {
                firstNameValid = false;
                firstNameError.setValue(R.string.error_firstname);
            } else if (firstName.getValue().length() == 150) {
                firstNameValid = false;
                firstNameError.setValue(R.string.error_firstname_length);
            } else {
                firstNameValid = true;
                firstNameError.setValue(R.string.empty_string);
            }
        }
    }

    /**
     * Same rules as validateFirstName, with error_lastname for the empty or single-character case.
     */
    final void validateLastName(int id) {
        if (id == lastNameId) {
            if (TextUtils.isEmpty(lastName.getValue()) || TextUtils.isEmpty(lastName.getValue().trim()) || lastName.getValue().trim().length() == 1) {
                lastNameValid = false;
                lastNameError.setValue(R.string.error_lastname);
            } else if (lastName.getValue().length() == 150) {
                lastNameValid = false;
                lastNameError.setValue(R.string.error_firstname_length);
            } else {
                lastNameValid = true;
                lastNameError.setValue(R.string.empty_string);
            }
        }
    }

    /**
     * Sets dobValid only from whether DateTimeUtils.parseDate returns non-null; the age is checked
     * separately in isDobValid.
     */
    public final void validateDob(int id) {

        if (id == dobId) {
            dobValid = DateTimeUtils.parseDate(dob.getValue()) != null;
            if (dobValid) {
                dobError.setValue(R.string.empty_string);
            } else {
                showDobError();
            }
        }
    }

    /**
     * Returns false without touching the error when the date string is null or empty. Otherwise it
     * returns the isOver17 result and shows or clears the error to match.
     */
    public final boolean isDobValid() {
        if (dob != null && dob.getValue() != null && !dob.getValue().isEmpty()) {
            boolean over17 = DateTimeUtils.isOver17(dob.getValue());
            if (over17) {
                dobError.setValue(R.string.empty_string);
            } else {
                showDobError();
            }
            return over17;
        }
        return false;
    }

    public final void showDobError() {
        dobError.setValue(R.string.error_dob);
    }

    final void validateEmail(int id) {
        if (id == emailId) {
            if (DateTimeUtils.isNullOrEmpty(email.getValue()) || (email.getValue().contains(" "))) {
                emailValid = false;
            } else {
                emailValid = DateTimeUtils.matchesRegex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}", email.getValue());
                if (emailValid) {
                    emailError.setValue(R.string.empty_string);
                    return;
                }
            }
            emailError.setValue(R.string.error_email_address);

        }
    }

    /**
     * An empty password is invalid, resets pristinePassword and hides the hints. A password of
     * exactly 80 characters gets the length error. Both return before the rule LiveData are
     * updated, so the indicators keep their previous values.
     */
    final void validatePassword(int id) {
        if (id == passwordId) {

            // pristine password is only cleared when the field loses focus with text in it.
            // Reset it here in case the user clears the field.
            if (DateTimeUtils.isNullOrEmpty(password.getValue())) {
                passwordValid = false;
                pristinePassword = true;
                passwordError.setValue(R.string.error_password);
                passwordRequirementsUnmet.setValue(false);
                return;
            } else if (password.getValue().length() == 80) {
                passwordValid = false;
                passwordError.setValue(R.string.error_password_length);
                return;
            }

            // Each rule is published separately for the checklist. Example: "abcdefgh" meets the
            // length rule but fails mixed case and digit-and-symbol, so the error and the hints
            // are shown; "Abcdefg1!" passes all four.
            boolean atLeast8CharacterTest = password.getValue().length() >= 8;
            passwordMinLengthMet.setValue(atLeast8CharacterTest);

            boolean mixedCaseTest = DateTimeUtils.matchesRegex("^(?=.*[a-z])(?=.*[A-Z]).{2,}$", password.getValue());
            passwordMixedCase.setValue(mixedCaseTest);

            boolean digitTest = DateTimeUtils.matchesRegex("^(?=.*[0-9]).{1,}$", password.getValue());
            // Needs at least one of the punctuation characters listed in the class; a digit alone
            // does not satisfy passwordDigitAndSymbol.
            boolean specialCharTest = DateTimeUtils.matchesRegex("^(?=.*[_)(\\[\\]\\-}{<>&!@#$%*^?.,/|~`:;'\"\\\\]).{1,}$", password.getValue());
            passwordDigitAndSymbol.setValue(digitTest && specialCharTest);

            passwordValid = atLeast8CharacterTest && mixedCaseTest && digitTest && specialCharTest;
            if (passwordValid) {
                passwordError.setValue(R.string.empty_string);
            } else {
                passwordError.setValue(R.string.password_does_not_meet_reqirement);
                passwordRequirementsUnmet.setValue(true);
            }
        }
    }

}
