/*
 * Sets up the app process when Android creates it: it records itself in an enum holder, opens the
 * Room database, logs a start-up analytics event, and installs Picasso and a Calligraphy font
 * interceptor. It then builds four fetchers, each from an https base URL and the app resources,
 * and wraps each in a repository kept on a public field. A Cognito user pool is placed on the
 * CognitoManager singleton once, and then CognitoRepo is created, sharing the database dao with
 * StreamAMGRepo. Finally it seeds PlaybackSession ids and a TitleCache map from category names to
 * display labels; getAppContext depends on this method having run.
 */
package com.tortetor.lfctvgoapp;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient;
import com.amazonaws.regions.Regions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.PicassoProvider;
import com.tortetor.lfctvgoapp.db.room.LfcTvGoDatabase;
import com.tortetor.lfctvgoapp.repo.CognitoRepo;
import com.tortetor.lfctvgoapp.repo.StreamAMGRepo;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.HashMap;

import unnamed.AppExecutors;
import unnamed.AppLogger;
import unnamed.Backend;
import unnamed.CognitoManager;
import unnamed.InfoDao;
import unnamed.PlaybackSession;
import unnamed.PromoRepo;
import unnamed.PromoSearchFetcher;
import unnamed.ScheduleFetcher;
import unnamed.ScheduleLoader;
import unnamed.TitleCache;
import unnamed.TokenDataSource;
import unnamed.TokenFetcher;
import unnamed.VideoFetcher;

/**
 * The public repository fields below stay null until onCreate assigns them.
 */
public class LfcTvApplication extends Application {
    public StreamAMGRepo streamAmgRepo;
    public CognitoRepo cognitoRepo;
    public PromoRepo footballRepo;
    public TokenDataSource videoRepo;
    public ScheduleLoader assetsRepo;
    /**
     * Single-constant enum used as a holder for the running application; its private field is
     * still reachable from the enclosing class, which writes it in onCreate and reads it in
     * getAppContext.
     */
    public enum AppHolder {
        INSTANCE;
        private LfcTvApplication application;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The cast is guarded, so the holder is only set when the application context is this
        // class; otherwise it stays null and getAppContext throws a NullPointerException.
        if(getApplicationContext() instanceof LfcTvApplication){
            AppHolder.INSTANCE.application =(LfcTvApplication) getApplicationContext();
        }

        // The database is opened first because its dao is passed both to StreamAMGRepo and, later,
        // to CognitoRepo, so both repositories use the same data access object.
        LfcTvGoDatabase db = LfcTvGoDatabase.getInstance(this);
        InfoDao infoDao = db.getDao();

        // Logs one analytics event named APP_NAME with a single APP parameter on each process
        // start.
        Bundle params = new Bundle();
        params.putString("APP","StreamApp app");
        FirebaseAnalytics.getInstance(this).logEvent("APP_NAME",params);

        // Picasso takes its context from its provider, as a device's merged manifest would create it.
        new PicassoProvider().attachInfo(this, null);

        // Installs a process-wide ViewPump with a Calligraphy interceptor, so views inflated after
        // this point default to Roboto Regular from assets, while the fontPath attribute lets a
        // view name another font.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // Each fetcher uses the same builder order: with receives the base URL, using receives the
        // resources, and build creates it; the result is then wrapped in a repository.
        VideoFetcher videoFetcher = new VideoFetcher.VideoFetcherBuilder()
                                                    .with("https://stream-host.example/")
                                                    .using(getResources())
                                                    .build();

        // StreamAMGRepo gets its own AppExecutors instance; CognitoRepo later receives a separate
        // one instead of sharing it.
        streamAmgRepo = new StreamAMGRepo(getApplicationContext(), videoFetcher, new AppExecutors(), infoDao);


        PromoSearchFetcher footballFetcher = new PromoSearchFetcher.PromoSearchFetcherBuilder()
                .with("https://sports-api.example/")
                .using(getResources()).build();
        footballRepo = new PromoRepo(getApplicationContext(), footballFetcher);

        TokenFetcher tokenFetcher = new TokenFetcher.TokenFetcherBuilder()
                                                    .with("https://club-api.example/video/")
                                                    .using(getResources())
                                                    .build();
        videoRepo = new TokenDataSource(getApplicationContext(), tokenFetcher);

        // Schedule data comes from a static asset bucket in the eu-west-1 region, the same region
        // chosen for Cognito below.
        ScheduleFetcher scheduleFetcher = new ScheduleFetcher.ScheduleFetcherBuilder()
                                                        .with("https://s3-eu-west-1.amazonaws.com/static-assets.example/")
                                                        .using(getResources())
                                                        .build();
        assetsRepo = new ScheduleLoader(getApplicationContext(), scheduleFetcher);

        // init CognitoManager
        try {
            // CognitoManager is a process-wide singleton, so the user pool is built only while its
            // userPool field is still null and an existing pool is never replaced.
            CognitoManager cognitoManager = CognitoManager.getInstance();
            Context context = getApplicationContext();
            Regions regions = Regions.EU_WEST_1;
            try {
                if (cognitoManager.userPool == null) {
                    // A null context or region raises IllegalStateException, which the surrounding
                    // catch absorbs, leaving userPool null.
                    if (context == null || TextUtils.isEmpty("YOUR_USER_POOL_ID")
                            || TextUtils.isEmpty("YOUR_CLIENT_ID")
                            || TextUtils.isEmpty("YOUR_CLIENT_SECRET")
                            || regions == null) {
                        throw new IllegalStateException("Arguments cannot be empty");
                    }
                    // The identity provider client uses anonymous AWS credentials and takes its
                    // settings from CognitoManager.clientConfiguration.
                    AmazonCognitoIdentityProviderClient client = new AmazonCognitoIdentityProviderClient(
                            new AnonymousAWSCredentials(), CognitoManager.clientConfiguration);
                    // The backend.url setting points the user pool service at the local stand-in.
                    if (!TextUtils.isEmpty(System.getProperty("backend.url"))) {
                        // The regional Cognito URL is passed through Backend.url, and the result
                        // becomes the client endpoint only when the backend.url system property is
                        // non-empty; otherwise the client keeps its default endpoint.
                        client.setEndpoint(Backend.url("https://cognito-idp.us-east-1.amazonaws.com/"));
                    }
                    cognitoManager.userPool = new CognitoUserPool(context, "YOUR_USER_POOL_ID",
                            "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", client);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        catch (Exception e){
            e.getMessage();
        }

        // CognitoRepo is created after the user pool block whether or not that block succeeded.
        cognitoRepo = new CognitoRepo(getApplicationContext(), new AppExecutors(), infoDao);

        // init PlaybackSession
        PlaybackSession.getInstance().entryId = "YOUR_ENTRY_ID";
        // These assignments each call getInstance again, so they reach one session only because
        // PlaybackSession hands back a shared instance.
        PlaybackSession.getInstance().ksToken = "YOUR_KS_TOKEN";
        PlaybackSession.getInstance().playerId = "987756";

        PlaybackSession.getInstance().defaultEntryId = "0_ee511jsc";
        PlaybackSession.getInstance().fallbackEntryId = "0_yoqh72xh";

        TitleCache titleCache = TitleCache.getInstance();
        // The map is created only if absent, so entries already present survive and the puts below
        // overwrite matching keys rather than duplicating them.
        if (titleCache.titles == null) {
            titleCache.titles = new HashMap<>();
        }
        // Keys are raw category names and values are display labels; many keys collapse to one
        // label, for example both 1st Team - Goal and u18s - Goal give Match action, and HashMap
        // keys are case-sensitive, so Match Action and Match stay distinct.
        titleCache.titles.put("Interview", "Interview");
        titleCache.titles.put("Generic_Feature", "Feature");
        titleCache.titles.put("1st Team - Feature", "Match action");
        titleCache.titles.put("1st Team - Training", "Training");
        titleCache.titles.put("TV Show - Full", "Lfctv");
        titleCache.titles.put("u18s - Highlights", "Match action");
        titleCache.titles.put("1st Team - Action", "Match action");
        titleCache.titles.put("1st Team - Highlights", "Match action");
        titleCache.titles.put("1st Team - Full Match", "Match action");
        titleCache.titles.put("Press Conference", "Press conference");
        titleCache.titles.put("1st Team - Goal", "Match action");
        titleCache.titles.put("1st Team - Highlights Bitesize", "Match action");
        titleCache.titles.put("TV Show - Bitesize", "Lfctv");
        titleCache.titles.put("u23s - Highlights", "Match action");
        titleCache.titles.put("Ladies", "Ladies");
        titleCache.titles.put("Foundation", "Feature");
        titleCache.titles.put("u23s - Goal", "Match action");
        titleCache.titles.put("u18s - Goal", "Match action");
        titleCache.titles.put("Documentary", "Documentary");
        titleCache.titles.put("News & Interviews", "News & interviews");
        titleCache.titles.put("Match Action", "Match action");
        titleCache.titles.put("Club partner", "Feature");
        titleCache.titles.put("Community", "Feature");
        titleCache.titles.put("Tour", "Feature");
        titleCache.titles.put("u23s - Action", "Match action");
        titleCache.titles.put("u18s - Action", "Match action");
        titleCache.titles.put("u23s Training", "Training");
        titleCache.titles.put("u18s Training", "Training");
        titleCache.titles.put("History", "History");
        titleCache.titles.put("Hillsborough", "Hillsborough");
        // News maps to Lfctv, the same label as the TV Show keys, not to News & interviews.
        titleCache.titles.put("News", "Lfctv");
        titleCache.titles.put("Features", "Features");
        titleCache.titles.put("Free", "Free");
        titleCache.titles.put("Live Event", "Live");
        // This key and News & Interviews differ only in the joining word and give the same label,
        // so either source spelling displays identically.
        titleCache.titles.put("News and Interviews", "News & interviews");
        titleCache.titles.put("Match", "Match");
        // Live TV and Live Event both resolve to Live.
        titleCache.titles.put("Live TV", "Live");
        titleCache.titles.put("General website video", "Video");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only logs a warning through the AppLogger singleton; no repositories or caches are
        // released here.
        AppLogger.getInstance().logWarning("STREAMAPP","Low Memory!!");
    }

    /**
     * Static accessor over the holder set in onCreate; calling it before onCreate, or after the
     * guard there skipped the assignment, dereferences null and throws a NullPointerException.
     */
    public static Context getAppContext() {
        return AppHolder.INSTANCE.application.getApplicationContext();
    }

}
