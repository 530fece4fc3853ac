package com.tortetor.lfctvgoapp;

import android.content.pm.ProviderInfo;

import com.squareup.picasso.PicassoProvider;

import unnamed.CognitoManager;

/**
 * The application as a new process starts it on a device. Robolectric keeps static state from one
 * test to the next, so the Cognito pool an earlier test built (on that test's context and token
 * storage) is dropped, and the device's key store that the SDK's token cache needs is present.
 */
public class TestLfcTvApplication extends LfcTvApplication {

    @Override
    public void onCreate() {
        TestKeyStore.install();
        // A device creates the providers of the merged manifest first: Picasso takes its context there.
        new PicassoProvider().attachInfo(this, new ProviderInfo());
        CognitoManager.getInstance().userPool = null;
        super.onCreate();
    }
}
