/*
 * Holds the home screen's state: feed objects, query parameters, paging counters and LiveData
 * flags that views observe. The public feed fields must be assigned before loadHome, reset,
 * refresh or the update methods run, because those methods call them without checks.
 * updateMatchesQuery and updateVideoQuery turn matchesParams and allVideoParams into request
 * objects and push them into the repositories' request LiveData. pageLoadedMap tracks six home
 * pages, and markPageLoaded sets homeLoading to true once all six have reported. After that,
 * loadHome only re-sends the matches and videos queries.
 */
package com.tortetor.lfctvgoapp.modules.home;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.others.AllVideoParams;
import com.tortetor.lfctvgoapp.model.others.MatchesParams;
import com.tortetor.lfctvgoapp.model.promofeed.PromoFeedResponse;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;

import java.util.HashMap;
import java.util.Map;

import unnamed.BoxsetsRepository;
import unnamed.FixturesRepository;
import unnamed.LiveScheduleRepository;
import unnamed.PlaybackSession;
import unnamed.PlaylistFeedLoader;
import unnamed.PromoFeedLoader;
import unnamed.PromoViewModel;
import unnamed.RepoInitializer;
import unnamed.VideoFeedLoader;
import unnamed.VideoFeedSource;
import unnamed.VideoFeedViewModel;
import unnamed.VideoListFeed;

public class HomeViewModel extends ViewModel {

    public PromoViewModel promoRepo;
    public VideoFeedViewModel myLfcRepo;
    public VideoListFeed liveTvRepo;
    public VideoFeedLoader promoLoader;
    public PlaylistFeedLoader videoRepo;
    public PromoFeedLoader searchRepo;
    public BoxsetsRepository filterRepo;
    public FixturesRepository matchesRepo;
    public VideoFeedSource videoQueryRepo;
    public LiveScheduleRepository highlightRepo;
    public RepoInitializer relatedRepo;

    /**
     * Paging and video-filter state; reset() zeroes the counters and indices and clears both
     * flags.
     */
    public boolean videosFiltered = false;
    public boolean hasMoreMatches = false;

    public int videosCategoryIndex, videosDurationIndex, matchesOffset, matchesLoaded, matchesCount, videosTeamIndex;

    /**
     * Page size used whenever matchesParams is rebuilt.
     */
    public int pageSize = 10;
    public int teamFilter = -1;
    public int competitionFilter = -1;
    // The matches filter (team, competition, season ids; -1 is all) and the filter dialog's
    // positions for it; defaultFilter is the dialog's "Default" flag: a filter is chosen.
    public int teamsFilter = 10, compsFilter = -1, seasonsFilter = -1;
    public int teamIndex, competitionIndex, seasonIndex;
    public boolean defaultFilter;

    /**
     * Built from pageSize and the three matches filters; with the defaults it is page 0, size 10,
     * team 10, competition -1, season -1.
     */
    public MatchesParams matchesParams;
    public AllVideoParams allVideoParams;

    /**
     * These use postValue through their setters, so background threads can update them.
     */
    public MutableLiveData<Boolean> videosRefreshing = new MutableLiveData<>();
    public MutableLiveData<Boolean> matchesRefreshing = new MutableLiveData<>();

    public MutableLiveData<Boolean> homeLoading = new MutableLiveData<>();
    public MutableLiveData<Resource<PromoFeedResponse>> promoResourceOne = new MutableLiveData<>();
    public MutableLiveData<Resource<PromoFeedResponse>> promoResourceTwo = new MutableLiveData<>();
    public MutableLiveData<Resource<PromoFeedResponse>> promoResourceThree = new MutableLiveData<>();
    public MutableLiveData<Resource<VideoFeedResponse>> videoResourceOne = new MutableLiveData<>();
    public MutableLiveData<Resource<VideoFeedResponse>> videoResourceTwo = new MutableLiveData<>();
    public MutableLiveData<PromoFeedResponse> promoResponse = new MutableLiveData<>();


    public MutableLiveData<Boolean> bannerVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> liveTvVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> myLfcVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> searchVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> filterVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> menuVisible = new MutableLiveData<>();

    /**
     * Maps a page index to whether that page has reported loaded.
     */
    private HashMap<Integer, Boolean> pageLoadedMap = new HashMap<>();

    /**
     * resetParams touches only parameters and flags, so it can run before the feed fields are
     * assigned.
     */
    public HomeViewModel() {
        resetParams();
        homeLoading.setValue(Boolean.FALSE);
        bannerVisible.setValue(Boolean.FALSE);
    }

    public final void updateMatchesQuery() {
        int t = matchesParams.getMatchesTeamsValue();
        int comp = matchesParams.getMatchesCompsValue();
        int season = matchesParams.getMatchesSeasonValue();
        int index = matchesParams.getPageIndex();
        int pageSize = matchesParams.getPageSize();
        // setValue must run on the main thread; the request is built from whatever page index
        // matchesParams currently holds.
        matchesRepo.requests.setValue(new FixturesRepository.FixturesRequest(t, comp, season, index, pageSize));
    }

    public final void updateVideoQuery() {
        // Sends the current all-videos paging, sort and query as one request.
        videoQueryRepo.requests.setValue(new VideoFeedSource.FeedRequest(allVideoParams.getPageIndex(), allVideoParams.getPageSize(), allVideoParams.getSortBy(), allVideoParams.getSortOrder(), allVideoParams.getQuery()));
    }

    public final void setVideosRefreshing(boolean refreshing) {
        videosRefreshing.postValue(refreshing);
    }

    public final void requestMatchesRefresh() {
        matchesRefreshing.postValue(Boolean.TRUE);
    }

    public final void setHomeLoading(boolean loading) {
        homeLoading.postValue(loading);
    }

    // A loaded matches page ends a pull to refresh the way the home feeds do.
    public final void setMatchesLoaded(boolean loaded) {
        homeLoading.postValue(loaded);
    }

    /**
     * Requests the first page of matches again with the chosen filter.
     */
    public final void refresh() {
        // The old results are cleared before the page-0 request is sent.
        matchesRepo.clear();
        matchesParams = new MatchesParams(0, pageSize, teamsFilter, compsFilter, seasonsFilter);
        updateMatchesQuery();
    }

    public final void loadHome() {
        // The flags start false, so the first call fetches all six feeds. Once pages 0 to 5 have
        // been marked loaded, later calls skip this block.
        if(!allPagesLoaded()) {
            initPageFlags();

            promoRepo.refresh();

            promoLoader.clear();
            promoLoader.requestFeed(PlaybackSession.getInstance().entryId);
            liveTvRepo.clear();
            liveTvRepo.requestList(PlaybackSession.getInstance().ksToken);
            videoRepo.clear();
            videoRepo.requestPlaylist(0);
            searchRepo.clear();
            searchRepo.requestFeed(0);
            filterRepo.clear();
            filterRepo.requestBoxset(0);
        }

        // Runs on every call, reusing the current paging parameters rather than resetting them to
        // page 0.
        matchesRepo.clear();
        myLfcRepo.clearCache();
        updateMatchesQuery();
        videoQueryRepo.clear();
        updateVideoQuery();
    }

    public final void markPageLoaded(int page) {
        // Any key is accepted, and a key outside 0 to 5 adds an entry that counts as loaded.
        // Marking pages 0 to 4 changes nothing, and marking page 5 then sets homeLoading to true
        // on the main thread.
        pageLoadedMap.put(page, true);
        if(allPagesLoaded()) {
            homeLoading.setValue(true);
        }
    }

    // Marks the six home pages (0 to 5) as not loaded yet.
    private void initPageFlags() {
        if(pageLoadedMap == null) {
            pageLoadedMap = new HashMap<>();
        }
        pageLoadedMap.put(0, Boolean.FALSE);
        pageLoadedMap.put(1, Boolean.FALSE);
        pageLoadedMap.put(2, Boolean.FALSE);
        pageLoadedMap.put(3, Boolean.FALSE);
        pageLoadedMap.put(4, Boolean.FALSE);
        pageLoadedMap.put(5, Boolean.FALSE);
    }

    private boolean allPagesLoaded() {
        if(pageLoadedMap == null) {
            return false;
        }

        // Only an explicit FALSE counts as not loaded, so a null value counts as loaded and an
        // empty map returns true.
        for(Map.Entry<Integer, Boolean> entry : pageLoadedMap.entrySet()) {
            if(Boolean.FALSE.equals(entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    private void resetParams() {
        pageSize = 10;
        teamFilter = -1;
        competitionFilter = -1;

        // The three matches filters are not reset here, so a chosen filter survives reset().
        matchesParams = new MatchesParams(0, pageSize, teamsFilter, compsFilter, seasonsFilter);
        // Page 0, size 10, newest releases first, with a wildcard query on mediaData.mediaType.
        allVideoParams = new AllVideoParams(0, 10, "publicationData.releaseFrom", "desc", "mediaData.mediaType:*");
        // All pages return to not loaded, so homeLoading turns true again only after all six
        // report.
        initPageFlags();
    }

    public final void reset() {
        // Unlike loadHome, this always refetches the six feeds, whatever the page flags say.
        resetParams();

        promoRepo.refresh();
        promoLoader.clear();
        promoLoader.requestFeed(PlaybackSession.getInstance().entryId);
        liveTvRepo.clear();
        liveTvRepo.requestList(PlaybackSession.getInstance().ksToken);
        videoRepo.clear();
        videoRepo.requestPlaylist(0);
        searchRepo.clear();
        searchRepo.requestFeed(0);
        filterRepo.clear();
        filterRepo.requestBoxset(0);

        matchesRepo.clear();
        hasMoreMatches = false;
        matchesLoaded = matchesCount = matchesOffset = 0;
        updateMatchesQuery();

        videoQueryRepo.clear();
        videosFiltered = false;
        videosTeamIndex = videosDurationIndex = videosCategoryIndex = 0;
        updateVideoQuery();
    }

    /**
     * These visibility setters use setValue and must be called on the main thread.
     */
    public final void setBannerVisible(boolean visible) {
        bannerVisible.setValue(visible);
    }

    public final void setLiveTvVisible(boolean visible) {
        liveTvVisible.setValue(visible);
    }

    public final void setMyLfcVisible(boolean visible) {
        myLfcVisible.setValue(visible);
    }

    public final void setSearchVisible(boolean visible) {
        searchVisible.setValue(visible);
    }

    public final void setFilterVisible(boolean visible) {
        filterVisible.setValue(visible);
    }

    public final void setMenuVisible(boolean visible) {
        menuVisible.setValue(visible);
    }
}
