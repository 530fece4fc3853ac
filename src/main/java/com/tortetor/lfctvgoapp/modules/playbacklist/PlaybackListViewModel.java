package com.tortetor.lfctvgoapp.modules.playbacklist;

import android.arch.lifecycle.ViewModel;

import unnamed.FeedLoader;

/**
 * {@link PlaybackListViewModel} is the ViewModel that is associated with PlaybackListFragment
 */
public class PlaybackListViewModel extends ViewModel
{
	/** {@link FeedLoader} as the data source for  PlaybackList.*/
	public FeedLoader repository;

	/**
	 * repository must be assigned before load is called, or this throws a NullPointerException.
	 */
	public final void load(final String feedUrl, final int feedType) {
		this.repository.requestPage(feedUrl,feedType);
	}
}
