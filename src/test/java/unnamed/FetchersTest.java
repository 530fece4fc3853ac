package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.StandInRule.await;

import android.arch.lifecycle.MutableLiveData;
import android.app.Application;
import android.content.Context;

import com.google.gson.JsonObject;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.model.fixtures.ContentItem;
import com.tortetor.lfctvgoapp.model.kstoken.TokenResponse;
import com.tortetor.lfctvgoapp.model.promofeed.PromoFeedResponse;
import com.tortetor.lfctvgoapp.model.schedule.Programme;
import com.tortetor.lfctvgoapp.model.schedule.ScheduleResponse;
import com.tortetor.lfctvgoapp.model.searchfeed.SearchFeedResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import standin.Jwt;
import standin.StandIn;
import standin.StandInRule;

/**
 * The promo, token and schedule fetchers against the stand-in, through their repositories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FetchersTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    private static PromoRepo promoRepo() {
        Context context = RuntimeEnvironment.getApplication();
        return new PromoRepo(context, new PromoSearchFetcher.PromoSearchFetcherBuilder()
                .with("https://sports-api.example/").using(context.getResources()).build());
    }

    /** A repository whose stored identity token names the user. */
    private static TokenRepository tokenRepository(String user) {
        Context context = RuntimeEnvironment.getApplication();
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", user);
        claims.addProperty("exp", System.currentTimeMillis() / 1000 + 3600);
        PrefUtils.setString(context, "PREF_COGNITO_IDENTITY_TOKEN", Jwt.sign(claims));
        TokenFetcher fetcher = new TokenFetcher.TokenFetcherBuilder().with("https://club-api.example/video/")
                .using(context.getResources()).build();
        return new TokenRepository(new TokenDataSource(context, fetcher));
    }

    @Test
    public void promoFeedPagesThePromosOfTheTag() throws Exception {
        PromoFeedResponse page = await(promoRepo().fetchPromoFeed(1, 10, "Playlist", "DETAILED"));

        assertEquals(12, page.getPageInfo().getNumEntries());
        assertEquals(2, page.getContent().size());
        assertTrue(page.getContent().get(0).getPublishFrom() > page.getContent().get(1).getPublishFrom());
    }

    @Test
    public void fixturesOfTeamCompetitionAndSeasonComeLatestFirst() throws Exception {
        List<ContentItem> fixtures = await(promoRepo().fetchFixtures(10, 1, 274, 0, 10)).getContent();

        assertEquals(6, fixtures.size());
        for (int i = 0; i < fixtures.size(); i++) {
            assertEquals("EN_PR", fixtures.get(i).getGameweek().getCompSeason().getCompetition().getAbbreviation());
            assertTrue(i == 0 || fixtures.get(i - 1).getKickoff().getMillis() > fixtures.get(i).getKickoff().getMillis());
        }
    }

    @Test
    public void searchFeedMatchesTheTermWithinTagAndType() throws Exception {
        Resource<SearchFeedResponse> result = await(promoRepo().fetchSearchFeed("kel", 0, 10,
                "Player Highlights Promo", "promo", "true"));

        assertEquals(1, result.data.getHits().getFound());
        assertEquals("Adam Keller", result.data.getHits().getHit().get(0).getResponse().getTitle());
    }

    @Test
    public void subscribedUserGetsALiveToken() throws Exception {
        StandIn.subscribe("fan-1");
        TokenRepository tokens = tokenRepository("fan-1");
        tokens.requestToken("0_live");

        Resource<TokenResponse> result = await(tokens.tokenResult);

        assertEquals(Status.SUCCESS, result.status);
        assertEquals(3, result.data.getKsToken().split("\\.").length);
        assertEquals("987756", result.data.getPlayerId());
    }

    @Test
    public void unsubscribedUserIsRefused() throws Exception {
        TokenRepository tokens = tokenRepository("fan-2");
        tokens.requestToken("0_live");

        Resource<TokenResponse> result = await(tokens.tokenResult);

        assertEquals(Status.ERROR, result.status);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.not_subscribe_error), result.message);
    }

    @Test
    public void unreachableServiceGivesTheConnectionError() throws Exception {
        TokenRepository tokens = tokenRepository("fan-1");
        StandIn.stop();
        tokens.requestToken("0_live");

        Resource<TokenResponse> result = await(tokens.tokenResult);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.connection_error), result.message);
    }

    @Test
    public void scheduleRunsFromTodayInStartOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ScheduleLoader loader = new ScheduleLoader(context, new ScheduleFetcher.ScheduleFetcherBuilder()
                .with("https://s3-eu-west-1.amazonaws.com/static-assets.example/").using(context.getResources()).build());
        MutableLiveData<ScheduleResponse> data = new MutableLiveData<>();
        loader.service.fetchSchedule(new ScheduleLoaderCallbackOne(loader, data));

        List<Programme> programmes = await(data).getSchedule().getProgramme();

        assertEquals(LocalDate.now(), Instant.ofEpochMilli(programmes.get(0).getStartTime())
                .atZone(ZoneId.systemDefault()).toLocalDate());
        for (int i = 1; i < programmes.size(); i++) {
            assertTrue(programmes.get(i - 1).getStartTime() <= programmes.get(i).getStartTime());
        }
    }
}
