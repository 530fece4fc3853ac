/*
 * Holds one user row mapped by Room. The two booleans become NOT NULL INTEGER columns holding 0 or
 * 1, and the strings become nullable TEXT, so an unset flag reads back as false while an unset
 * name, date or code reads back as null.
 */
package com.tortetor.lfctvgoapp.db.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A row of the user table: who signed in on this device and that user's settings.
 */
@Entity(tableName = "user")
public class UserInfo {

    /**
     * Left at 0 before an insert, SQLite assigns the next rowid.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * Nothing makes this column unique, so more than one row can hold the same address.
     */
    private String emailId;

    /**
     * Room reaches this field through isLoggedIn() and setLoggedIn(), and stores true as 1.
     */
    private boolean isLoggedIn;

    private String firstName;

    private String lastName;

    /**
     * Plain text with no format checked here.
     */
    private String dob;

    private String countryCode;

    private boolean isFingerPrintEnabled;

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
    }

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

    public boolean isFingerPrintEnabled() {
        return isFingerPrintEnabled;
    }

    public void setFingerPrintEnabled(boolean fingerPrintEnabled) {
        isFingerPrintEnabled = fingerPrintEnabled;
    }
}
