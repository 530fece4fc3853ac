/*
 * Runs a sign-in each time new credentials are pushed into credentialsTrigger, and exposes the
 * newest result as loginResponse. Transformations.switchMap passes each Credentials to login. That
 * method either calls CognitoRepo.signIn or, when a field is blank, returns EmptyLiveData.empty()
 * so no request is made.
 */
package com.tortetor.lfctvgoapp.modules.login;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.repo.CognitoRepo;

import java.util.Objects;

import unnamed.EmptyLiveData;
import unnamed.LoginError;

public class LoginUseCase {
  /**
   * Immutable pair compared by value on both fields; Objects.equals and Objects.hash accept null
   * fields.
   */
  public static final class Credentials {
    final String username, password;

    Credentials(String username, String password) {
      this.username = username;
      this.password = password;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Credentials other = (Credentials) o;
      return Objects.equals(username, other.username)
          && Objects.equals(password, other.password);
    }

    @Override
    public final int hashCode() {
      return Objects.hash(username, password);
    }
  }

	/** Input of use case: trigger to start authentication process. */
	MutableLiveData<Credentials>        credentialsTrigger;
	/** Output of use case: contains the requested login response from the server. */
	LiveData<Resource<LoginError>>      loginResponse;
	public CognitoRepo                  repo;

	public LoginUseCase(CognitoRepo repository)
	{
		repo = repository;

		credentialsTrigger = new MutableLiveData<>();
		// Each setValue on the trigger calls login and re-points loginResponse at the returned
		// LiveData, dropping the previous source; login runs only while loginResponse has an
		// active observer.
		loginResponse = Transformations.switchMap(credentialsTrigger, this::login);
	}


	/* Start login request. */
	private LiveData login(Credentials credentials)
	{
		/* We should not even attempt to login with empty credentials */
		final boolean emptyCredentials = credentials.username == null || credentials.password == null ||
				credentials.username.length() == 0 || credentials.password.length() == 0;
		return emptyCredentials ? EmptyLiveData.empty() :
				repo.signIn(credentials.username, credentials.password);
	}
}
