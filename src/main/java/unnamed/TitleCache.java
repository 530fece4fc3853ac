/*
 * Shared map from entry id to title. getTitle returns "Video" for an empty id, the mapped title
 * when it is present and non-empty, and otherwise an empty string, never null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public final class TitleCache
{
  public HashMap<String, String> titles = new HashMap<>();

  private static TitleCache instance;

  public static TitleCache getInstance()
  {
    if (instance == null)
    {
      instance = new TitleCache();
    }
    return instance;
  }

  public final String getTitle(String entryId)
  {
    // No entry id supplied so use the default title
    if (TextUtils.isEmpty(entryId))
    {
      return "Video";
    }

    String title = "";

    if (titles != null)
    {
      title = titles.get(entryId);
    }

    if (TextUtils.isEmpty(title))
    {
      title = "";
    }

    return title;
  }
}
