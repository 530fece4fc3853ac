package com.tortetor.lfctvgoapp.modules.matches;

import android.arch.lifecycle.ViewModel;

/**
 * {@link MatchesViewModel} is the ViewModel of the matches screen.
 */
public class MatchesViewModel extends ViewModel
{
	/**
	 * Holds no state; the screen needs no data from this ViewModel.
	 */
	public MatchesViewModel()
	{
	}
}
