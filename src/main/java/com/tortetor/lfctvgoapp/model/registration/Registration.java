/*
 * Mutable holder filled field by field through the setters as the form is completed, then read
 * back through the getters when sending. Nothing here checks that a value is present or well
 * formed. Both consent flags start false, so they stay off unless a setter turns them on.
 */
package com.tortetor.lfctvgoapp.model.registration;

/**
 * Details entered on the registration screen and sent to the user pool.
 */
public class Registration {

    private String firstName;

    private String lastName;

    /**
     * Kept as entered; no date format is parsed or enforced here.
     */
    private String dob;

    /**
     * Whatever code the caller sets, for instance the code of the chosen Country.
     */
    private String countryCode;

    /**
     * The address is stored as given, with no trimming or lower-casing.
     */
    private String email;

    /**
     * Held as a plain String for as long as this object lives.
     */
    private String password;

    /**
     * Defaults to false, meaning no consent, until setEmailMarketingEnabled(true) is called.
     */
    private boolean emailMarketingEnabled;

    /**
     * Defaults to false, like the marketing flag, and is set independently of it.
     */
    private boolean emailPartnerEnabled;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isEmailMarketingEnabled() {
        return emailMarketingEnabled;
    }

    public void setEmailMarketingEnabled(boolean emailMarketingEnabled) {
        this.emailMarketingEnabled = emailMarketingEnabled;
    }

    public boolean isEmailPartnerEnabled() {
        return emailPartnerEnabled;
    }

    public void setEmailPartnerEnabled(boolean emailPartnerEnabled) {
        this.emailPartnerEnabled = emailPartnerEnabled;
    }
}
