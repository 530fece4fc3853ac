/*
 * This test calls searchVideos on a repo built against the application, with a filter query and an
 * ascending sort on the release date. It then checks every returned item against the query: it
 * must carry a matching tag, last no longer than 300, and come in order of release date.
 */
package com.tortetor.lfctvgoapp.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static standin.StandInRule.await;

import android.content.Context;

import com.tortetor.lfctvgoapp.model.Resource;
import com.tortetor.lfctvgoapp.model.Status;
import com.tortetor.lfctvgoapp.model.videofeed.ItemDataItem;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

import standin.StandInRule;
import unnamed.AppExecutors;
import unnamed.VideoFetcher;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StreamAMGRepoTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    private static StreamAMGRepo repo() {
        Context context = RuntimeEnvironment.getApplication();
        VideoFetcher fetcher = new VideoFetcher.VideoFetcherBuilder().with("https://stream-host.example/")
                .using(context.getResources()).build();
        // A new AppExecutors is passed in for the repo, and the last argument is null.
        return new StreamAMGRepo(context, fetcher, new AppExecutors(), null);
    }

    @Test
    public void searchAppliesTheFilterQueryAndTheSortOrder() throws Exception {
        // The query asks for the tag goals or highlights and a VideoDuration from 0 to 300, sorted
        // ascending by publicationData.releaseFrom.
        Resource<VideoFeedResponse> page = await(repo().searchVideos(0, 10, "publicationData.releaseFrom", "asc",
                "metaData.tags:(goals highlights) && metaData.VideoDuration:[0 TO 300]"));

        List<ItemDataItem> items = page.data.getItemData();
        // An empty page would pass every check in the loop, so the page must hold at least one
        // item.
        assertFalse(items.isEmpty());
        for (int i = 0; i < items.size(); i++) {
            List<String> tags = items.get(i).getMetaData().getTags();
            assertTrue(tags.contains("goals") || tags.contains("highlights"));
            assertTrue(items.get(i).getMetaData().getVideoDuration() <= 300);
            // Item 0 has nothing before it. Every later item must not sort before the item before
            // it.
            assertTrue(i == 0 || items.get(i - 1).getPublicationData().getReleaseFrom()
                    .compareTo(items.get(i).getPublicationData().getReleaseFrom()) <= 0);
        }
    }
}
