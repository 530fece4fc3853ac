/*
 * Builds the bindable fields for one fixture card after the carousel: a kickoff time text, a logo
 * resource chosen by ContentUtils from the competition abbreviation, home and away "name - score"
 * lines and a has-videos flag. Every value is set once in the constructor from the item and the
 * optional feed, and the listener is carried for the binding's clicks.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.tortetor.lfctvgoapp.model.fixtures.ContentItem;
import com.tortetor.lfctvgoapp.model.fixtures.Kickoff;
import com.tortetor.lfctvgoapp.model.fixtures.TeamsItem;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;

import java.util.List;

public final class KickoffCardViewModel {

    //<editor-fold desc="Fields">
    public final ContentItem item;
    public final VideoFeedResponse feed;

    public final ObservableInt logoRes;
    public final ObservableField<String> kickoffText, homeText, awayText;
    public final ObservableBoolean hasVideos;

    public VideoClickListener2 listener = null;
    //</editor-fold>

    public KickoffCardViewModel(final ContentItem item,
                                final VideoFeedResponse feed,
                                VideoClickListener2 videoListener) {
        // A null kickoff gives an empty text instead of calling the formatter.
        final Kickoff kickoff = item.getKickoff();
        final String timeAgo = (kickoff != null)
            ? DateTimeUtils.formatMillisWithSuffix(kickoff.getMillis())
            : "";
        this.kickoffText = new ObservableField<>(timeAgo);

        // As in FixtureCardViewModel, the chain from gameweek to competition is not null checked,
        // so each link must be present.
        final String abbrev = item.getGameweek().getCompSeason().getCompetition().getAbbreviation();
        this.logoRes = new ObservableInt(ContentUtils.getPromoIconRes(abbrev));

        final List<TeamsItem> items = item.getTeams();
        String home = "", away = "";
        if(items != null) {
            if(!items.isEmpty()) {
                TeamsItem homeItem = items.get(0);
                home = homeItem.getTeam().getShortName() + " - " + homeItem.getScore();
            }

            if(items.size() > 1) {
                TeamsItem awayItem = items.get(1);
                away = awayItem.getTeam().getShortName() + " - " + awayItem.getScore();
            }
        }

        this.homeText = new ObservableField<>(home);
        this.awayText = new ObservableField<>(away);

        // hasVideos is false for a null feed or for null or empty item data.
        boolean hide = feed == null  || (feed.getItemData() == null || feed.getItemData().isEmpty());
        this.hasVideos = new ObservableBoolean(!hide);

        this.listener = videoListener;
        this.feed = feed;
        this.item = item;
    }
}
