/*
 * Turns a fixture ContentItem into bindable header values: a formatted kickoff time, which is
 * empty when there is no kickoff, and an icon resource chosen from the competition abbreviation.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.tortetor.lfctvgoapp.model.fixtures.ContentItem;
import com.tortetor.lfctvgoapp.model.fixtures.Kickoff;

public final class FixtureItemViewModel
{
   public final ObservableField<String> kickoffTime;
   public final ObservableInt competitionCode;

   public FixtureItemViewModel(ContentItem item)
   {
      Kickoff kickoff = item.getKickoff();
      String time = kickoff != null ? DateTimeUtils.formatMillisWithSuffix(kickoff.getMillis()) : "";
      this.kickoffTime = new ObservableField<>(time);
      // Each link of this chain must be non-null, because only kickoff is checked.
      String compCode = item.getGameweek().getCompSeason().getCompetition().getAbbreviation();
      this.competitionCode = new ObservableInt(ContentUtils.getPromoIconRes(compCode));
   }
}
