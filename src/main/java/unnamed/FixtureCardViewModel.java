/*
 * Turns one fixture and its optional video feed into observable fields for a data-bound card: a
 * competition logo resource, home and away "name - score" lines, a has-videos flag and a featured
 * flag. This class sets every value only in its constructor, so a changed fixture or feed needs a
 * new instance. The listener is kept on the model so the binding can route the card's clicks to
 * the holder that built it.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.fixtures.ContentItem;
import com.tortetor.lfctvgoapp.model.fixtures.TeamsItem;
import com.tortetor.lfctvgoapp.model.videofeed.VideoFeedResponse;

import java.util.List;

public final class FixtureCardViewModel {

    //<editor-fold desc="Fields">
    public final ContentItem item;
    public final VideoFeedResponse feed;

    public final ObservableInt logoRes;
    public final ObservableField<String> homeText, awayText;
    public final ObservableBoolean hasVideos, featured;

    /**
     * Set from the constructor argument, so it stays null only when the caller passes null.
     */
    public VideoClickListener2 listener = null;
    //</editor-fold>

    public FixtureCardViewModel(final ContentItem item,
                                final VideoFeedResponse feed,
                                boolean featured,
                                VideoClickListener2 videoListener) {
        // No link from gameweek down to competition is null checked, so each one must be present;
        // only the abbreviation itself may be null or empty.
        final String abbrev = item.getGameweek().getCompSeason().getCompetition().getAbbreviation();
        // 0 is kept for any abbreviation not matched below, so the bound view then gets no
        // drawable id.
        int icon = 0;

        // TextUtils.isEmpty also returns true for null, which keeps the string switch from
        // throwing on a null abbreviation.
        if(!TextUtils.isEmpty(abbrev)) {
            switch(abbrev) {
                case "EN_PR":
                    icon = R.drawable.logo_premier_league_white;
                    break;
                case "EN_FA":
                    icon = R.drawable.logo_fa;
                    break;
                case "EN_LC":
                    icon = R.drawable.logo_efl;
                    break;
                case "EU_CL":
                    icon = R.drawable.logo_champions_league_white;
                    break;
                case "EU_UC":
                    icon = R.drawable.logo_europe_league_white;
                    break;
                case "OPTA_671":
                    icon = R.drawable.logo_uefa_youth_pl;
                    break;
                case "PLC_U18":
                    icon = R.drawable.icon_pl_u18_cup_white;
                    break;
                case "EN_PC":
                    icon = R.drawable.logo_premier_league_cup_white;
                    break;
                case "EN_PLIC":
                    icon = R.drawable.logo_premier_league_international_cup_white;
                    break;
                case "IG_CT":
                    icon = R.drawable.logo_icc;
                    break;
                case "IG_AT":
                    icon = R.drawable.logo_asia_trophy_white;
                    break;
                case "EN_YP":
                    icon = R.drawable.logo_fa_youth_cup;
                    break;
                // These two abbreviations share one logo by falling through to the same
                // assignment.
                case "EN_RE":
                case "PL_D1":
                    icon = R.drawable.logo_preimer_league_2_white;
                    break;
                case "AFAPL":
                    icon = R.drawable.logo_preimer_league_u18_white;
                    break;
            }
        }

        this.logoRes = new ObservableInt(icon);

        // Index 0 is taken as the home side and index 1 as the away side; e.g. a list with a
        // single team gives a home text like "Name - 2" and an empty away text, while a null or
        // empty list leaves both empty.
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

        // hasVideos ends up true only for a non-null feed whose item data is non-null and
        // non-empty.
        boolean hide = feed == null  || (feed.getItemData() == null || feed.getItemData().isEmpty());
        this.hasVideos = new ObservableBoolean(!hide);
        this.featured = new ObservableBoolean(featured);

        this.listener = videoListener;
        this.feed = feed;
        this.item = item;
    }
}
