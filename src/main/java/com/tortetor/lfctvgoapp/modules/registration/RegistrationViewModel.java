/*
 * Validates the whole registration form and submits it when every field passes.
 * onRegistrationClick runs all five field validations so every error shows at once. It then checks
 * the age and, if every validity flag is true, builds a Registration and sets it on
 * registrationUseCase.registrationRequest, whose switchMap calls the repository. An age failure is
 * reported through liveAgeLimitValidation instead of a submission.
 */
package com.tortetor.lfctvgoapp.modules.registration;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.tortetor.lfctvgoapp.model.registration.Registration;

/**
 * Registration View Model class that validates all registration fields and submits the
 * registration request when every field is valid.
 */
public class RegistrationViewModel extends ViewModel {

    public RegistrationUseCase registrationUseCase;
    private RegistrationValidationUseCase registrationValidationUseCase;
    /**
     * Supplied separately through setDobInString and sent as it is, not read from the validation
     * class's dob field.
     */
    private String dob;

    /**
     * Only false is ever written to it here, when the age check fails.
     */
    private MutableLiveData<Boolean> liveAgeLimitValidation = new MutableLiveData<>();

    public RegistrationViewModel(RegistrationUseCase registrationUseCase, RegistrationValidationUseCase registrationValidationUseCase) {
        this.registrationUseCase = registrationUseCase;
        this.registrationValidationUseCase = registrationValidationUseCase;
    }

    public void onRegistrationClick() {
        registrationValidationUseCase.validateFirstName(registrationValidationUseCase.firstNameId);
        registrationValidationUseCase.validateLastName(registrationValidationUseCase.lastNameId);
        registrationValidationUseCase.validateDob(registrationValidationUseCase.dobId);
        registrationValidationUseCase.validateEmail(registrationValidationUseCase.emailId);
        registrationValidationUseCase.validatePassword(registrationValidationUseCase.passwordId);

        // Validate over 17
        if (registrationValidationUseCase.password.getValue() == null || registrationValidationUseCase.password.getValue().isEmpty()) {
            // do nothing
        } else if (!registrationValidationUseCase.isDobValid()) {
            // The age check is skipped when the password is empty; passwordValid is then false, so
            // nothing is submitted anyway.
            setLiveAgeLimitValidation(false);
            return;
        }

        // dobValid reflects only whether the date parsed; the age was checked just above.
        boolean isRegistrationValid = registrationValidationUseCase.firstNameValid && registrationValidationUseCase.lastNameValid
                && registrationValidationUseCase.dobValid
                && registrationValidationUseCase.emailValid
                && registrationValidationUseCase.passwordValid;

        if (isRegistrationValid) {
            Registration registration = new Registration();
            // The getValue() calls cannot be null here: the name, email and password flags require
            // non-empty text, and the opt-ins default to false. countryCode has no default in this
            // class, so it is null unless set elsewhere.
            registration.setFirstName(registrationValidationUseCase.firstName.getValue().trim());
            registration.setLastName(registrationValidationUseCase.lastName.getValue().trim());
            registration.setDob(dob);
            registration.setCountryCode(registrationValidationUseCase.countryCode.getValue());
            registration.setEmail(registrationValidationUseCase.email.getValue().toLowerCase());
            registration.setPassword(registrationValidationUseCase.password.getValue());
            registration.setEmailMarketingEnabled(registrationValidationUseCase.emailMarketingEnabled.getValue());
            registration.setEmailPartnerEnabled(registrationValidationUseCase.emailPartnerEnabled.getValue());
            // setValue must run on the main thread; the new value makes the switchMap call
            // repo.register, and its outcome appears on registrationUseCase.result.
            registrationUseCase.registrationRequest.setValue(registration);
        }
    }

    public RegistrationValidationUseCase getRegistrationValidationUseCase() {
        return registrationValidationUseCase;
    }

    public void setDobInString(String dob) {
        this.dob = dob;
    }

    public MutableLiveData<Boolean> getLiveAgeLimitValidation() {
        return liveAgeLimitValidation;
    }

    private void setLiveAgeLimitValidation(boolean ageLimitValidation) {
        liveAgeLimitValidation.setValue(ageLimitValidation);
    }
}
