/*
 * These tests exercise the field rules of the registration and login validators directly, with no
 * screens involved. Each check sets a LiveData value, calls the matching validate method and reads
 * the error resource id or the valid flag. R.string.empty_string stands for "no error".
 */
package com.tortetor.lfctvgoapp.modules.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.modules.login.LoginValidationUseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import unnamed.DateTimeUtils;

/** The rules of the sign-in and registration forms. */
@RunWith(RobolectricTestRunner.class)
public class ValidationRulesTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh validator.
     */
    private final RegistrationValidationUseCase form = new RegistrationValidationUseCase();

    @Test
    public void emailNeedsAnAddressWithoutSpaces() {
        assertEquals(R.string.error_email_address, emailError(""));
        // The address has no dot in its domain.
        assertEquals(R.string.error_email_address, emailError("fan@example"));
        // A space inside the address makes it invalid.
        assertEquals(R.string.error_email_address, emailError("fan @example.com"));
        assertEquals(R.string.empty_string, emailError("fan.1892@example.co.uk"));

        LoginValidationUseCase login = new LoginValidationUseCase();
        login.email.setValue("fan@example");
        // Index 0 checks the email and index 1 the password, as the assertions that follow show.
        login.validateField(0);
        assertEquals(R.string.error_email_address, (int) login.emailError.getValue());
        login.password.setValue("");
        login.validateField(1);
        assertEquals(R.string.error_password, (int) login.passwordError.getValue());
    }

    @Test
    public void passwordNeedsEightCharactersMixedCaseDigitAndSymbol() {
        assertEquals(R.string.error_password, passwordError(""));
        // "Abcdef1" has only seven characters and no symbol.
        assertEquals(R.string.password_does_not_meet_reqirement, passwordError("Abcdef1"));
        // This password lacks an uppercase letter.
        assertEquals(R.string.password_does_not_meet_reqirement, passwordError("abcdefg1!"));
        // This password lacks a symbol.
        assertEquals(R.string.password_does_not_meet_reqirement, passwordError("Abcdefgh1"));
        // This password is 8 + 72 = 80 characters long, and it gets the length error instead of
        // the requirement error.
        assertEquals(R.string.error_password_length, passwordError("Abcdef1!" + "x".repeat(72)));
        // Exactly eight characters with all the required kinds passes.
        assertEquals(R.string.empty_string, passwordError("Abcdef1!"));
        assertTrue(form.passwordValid);
    }

    @Test
    public void namesNeedTwoCharactersAndStayUnder150() {
        // A single letter padded with spaces is still rejected.
        form.firstName.setValue(" A ");
        form.validateFirstName(form.firstNameId);
        assertEquals(R.string.error_firstname, (int) form.firstNameError.getValue());
        form.lastName.setValue("x".repeat(150));
        // Last-name validation reports the too-long case with error_firstname_length in
        // lastNameError.
        form.validateLastName(form.lastNameId);
        assertEquals(R.string.error_firstname_length, (int) form.lastNameError.getValue());
        form.firstName.setValue("Al");
        form.validateFirstName(form.firstNameId);
        assertTrue(form.firstNameValid);
    }

    @Test
    public void ageLimitIsSeventeenOnTheDay() {
        Calendar birthday = Calendar.getInstance();
        // A birthday exactly 17 years before today passes. Moving it one day later, so the user
        // turns 17 tomorrow, fails.
        birthday.add(Calendar.YEAR, -17);
        form.dob.setValue(DateTimeUtils.formatDate("dd-MM-yyyy", birthday.getTime()));
        assertTrue(form.isDobValid());

        birthday.add(Calendar.DAY_OF_MONTH, 1);
        form.dob.setValue(DateTimeUtils.formatDate("dd-MM-yyyy", birthday.getTime()));
        assertFalse(form.isDobValid());
        assertEquals(R.string.error_dob, (int) form.dobError.getValue());

        // The 31st of February does not exist, and it must leave dobValid false.
        form.dob.setValue("31-02-2000");
        form.validateDob(form.dobId);
        assertFalse(form.dobValid);
    }

    /**
     * Unboxing the error to int needs validateEmail to have set a value.
     */
    private int emailError(String email) {
        form.email.setValue(email);
        form.validateEmail(form.emailId);
        return form.emailError.getValue();
    }

    /**
     * Like emailError, this unboxes and so needs the validator to have set an error.
     */
    private int passwordError(String password) {
        form.password.setValue(password);
        form.validatePassword(form.passwordId);
        return form.passwordError.getValue();
    }
}
