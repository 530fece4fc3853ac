/*
 * Shows a playback list screen built from the extras that putCategoryExtras or putFixtureExtras
 * set. It configures the toolbar and hosts a single PlaybackListFragment created from those
 * extras. The category helper supplies a feed id and category type, the fixture helper a fixture
 * id; whichever is not supplied arrives as null or -1. On destroy it clears the list properties
 * held on the shared PlaybackSession instance.
 */
package com.tortetor.lfctvgoapp.modules.playbacklist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

import unnamed.BaseActivity;
import unnamed.PlaybackListFragment;
import unnamed.PlaybackSession;

/**
 * {@link PlaybackListActivity} is an Activity that displays list of playback feed items based on the feed id.
 */
public class PlaybackListActivity extends BaseActivity
{

	private String feedId = "";
	private String fixtureId = "";
	private int categoryType = -1;
	private String screenName = "";


	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_playback_list);

		// getStringExtra returns null for a missing key, so the field defaults above are replaced
		// even when an extra is absent.
		feedId = getIntent().getStringExtra("com.tortetor.lfctvgoapp.FEED_ID");
		fixtureId = getIntent().getStringExtra("com.tortetor.lfctvgoapp.OPTA_FIXTURE");
		categoryType = getIntent().getIntExtra("com.tortetor.lfctvgoapp.EXTRA_CATEGORY_TYPE", -1);
		// The suffix is appended directly, so "Home" becomes "HomecategoryPage".
		screenName = getIntent().getStringExtra("com.tortetor.lfctvgoapp.SCREEN_NAME") + "categoryPage";

		Toolbar toolbar = findViewById(R.id.toolbar);
		if (toolbar != null)
		{
			setSupportActionBar(toolbar);
			if (getDelegate().getSupportActionBar() != null)
			{
				getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				getDelegate().getSupportActionBar().setDisplayShowHomeEnabled(true);
				getDelegate().getSupportActionBar().show();
			}
		}
		toolbar.setElevation(2.0F);

		setTransparentStatusBar(true);

		setInsetBackground(R.drawable.playbacklist_inset);

		// A null or empty title is shown as an empty string.
		String screenTitle = getIntent().getStringExtra("com.tortetor.lfctvgoapp.EXTRA_TITLE");
		((TextView) findViewById(R.id.toolbar_title)).setText(TextUtils.isEmpty(screenTitle) ? "" : screenTitle);

		// After recreation the fragment manager restores the fragment, so checking by tag keeps a
		// second copy from being added.
		if (getSupportFragmentManager().findFragmentByTag("TAG_PLAYBACK_LIST_FRAGMENT") == null)
		{
			PlaybackListFragment fragment = PlaybackListFragment.newInstance(feedId, fixtureId, categoryType, screenName);
			getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment, "TAG_PLAYBACK_LIST_FRAGMENT").commit();
		}
	}


	/**
	 * Adds extras for the PlaybackListActivity.
	 */
	public static void putCategoryExtras(final Intent intent,
																			 final String feedId,
																			 final String title,
																			 final int categoryType,
																			 final String screenName)
	{
		intent.putExtra("com.tortetor.lfctvgoapp.FEED_ID", feedId);
		intent.putExtra("com.tortetor.lfctvgoapp.EXTRA_TITLE", title);
		intent.putExtra("com.tortetor.lfctvgoapp.EXTRA_CATEGORY_TYPE", categoryType);
		intent.putExtra("com.tortetor.lfctvgoapp.SCREEN_NAME", screenName);
	}

	/**
	 * Adds extras for the PlaybackListActivity.
	 */
	public static void putFixtureExtras(final Intent intent, final String title, final String fixtureId, final String screenName)
	{
		// FEED_ID and the category type are not set here, so onCreate reads them as null and -1.
		intent.putExtra("com.tortetor.lfctvgoapp.EXTRA_TITLE", title);
		intent.putExtra("com.tortetor.lfctvgoapp.OPTA_FIXTURE", fixtureId);
		intent.putExtra("com.tortetor.lfctvgoapp.SCREEN_NAME", screenName);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// playbackListProps is cleared each time this Activity is destroyed.
		PlaybackSession.getInstance().playbackListProps = null;
	}
}
