package com.tortetor.lfctvgoapp.modules.logout;

import android.arch.lifecycle.ViewModel;

import com.tortetor.lfctvgoapp.repo.CognitoRepo;

/**
 * {@link LogoutDialogViewModel} is the ViewModel that is associated with LogoutDialog and logs out the current user.
 */
public class LogoutDialogViewModel extends ViewModel {

	private CognitoRepo  repo;

	/**
	 * Logging out goes through the supplied CognitoRepo.
	 */
	public LogoutDialogViewModel(final CognitoRepo repository) {
		this.repo = repository;
	}

	/** Logs out the currently signed-in user. */
	public void logoutCurrentUser() {
		repo.logout();
	}
}
