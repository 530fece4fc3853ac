/*
 * Pairs an Android Context with a ScheduleFetcher, both held in public fields that the constructor
 * sets.
 */
package unnamed;

import android.content.Context;

public final class ScheduleLoader {
	
public Context context;
public ScheduleFetcher service;

public ScheduleLoader(Context context, ScheduleFetcher service)
  {
    this.context = context;
    this.service = service;
   }
}
