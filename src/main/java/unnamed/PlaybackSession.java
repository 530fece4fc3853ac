/*
 * Process-wide playback state held in public fields of one lazily created instance. The logout
 * dialog clears its three props fields.
 */
package unnamed;

import com.tortetor.lfctvgoapp.model.others.LiveScheduleProps;
import com.tortetor.lfctvgoapp.model.others.PlaybackListProps;
import com.tortetor.lfctvgoapp.model.others.VideoPlaybackProps;

public final class PlaybackSession
{
  public VideoPlaybackProps videoProps = null;
  public LiveScheduleProps liveScheduleProps = null;
  public PlaybackListProps playbackListProps = null;

  public String entryId = "";
  public String ksToken = "";
  public String playerId = "";
  public String programmeTitle = "";

  public String defaultEntryId = "0_ee511jsc";
  public String fallbackEntryId = "0_yoqh72xh";

  public boolean fingerPrintEnabled;

  /**
   * Created on the first getInstance call and kept for the life of the process.
   */
  private static PlaybackSession instance;

  public static PlaybackSession getInstance()
  {
    if (instance == null)
    {
      instance = new PlaybackSession();
    }
    return instance;
  }
}
