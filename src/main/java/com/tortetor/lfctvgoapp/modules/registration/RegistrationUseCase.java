package com.tortetor.lfctvgoapp.modules.registration;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.registration.Registration;
import com.tortetor.lfctvgoapp.repo.CognitoRepo;

import unnamed.RegistrationResponse;

/**
 * Registration Use Case that sends each posted registration request to the repository and
 * exposes the result.
 */
public class RegistrationUseCase {

    MutableLiveData<Registration> registrationRequest = new MutableLiveData<>();
    public LiveData<Resource<RegistrationResponse>> result;

    public RegistrationUseCase(CognitoRepo repo) {
        // switchMap runs the repo's register call for each new request and exposes only the newest
        // request's result; setting registrationRequest is what starts registration.
        result = Transformations.switchMap(registrationRequest, repo::register);
    }

}
