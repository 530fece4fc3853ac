/*
 * Publishes connectivity as true or false from connectivity-change broadcasts. The receiver is
 * registered in onActive and unregistered in onInactive, so it listens only while observers are
 * active.
 */
package unnamed;

import android.arch.lifecycle.LiveData;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkStatusLiveData extends LiveData<Boolean>
{
   private Context context;
   private BroadcastReceiver receiver = new BroadcastReceiver()
   {
      @Override public void onReceive(Context context, Intent intent)
      {
         if (intent.getExtras() != null)
         {
            NetworkInfo networkInfo = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
            // A connecting network counts as online and a missing network info counts as offline;
            // broadcasts without extras post nothing.
            boolean hasInternet = networkInfo != null && networkInfo.isConnectedOrConnecting();
            postValue(hasInternet);
         }
      }
   };

   public NetworkStatusLiveData(Context context)
   {
      this.context = context;
   }

   /**
    * onActive and onInactive must stay paired, since unregistering a receiver that is not
    * registered throws.
    */
   @SuppressWarnings("deprecation")
   @Override public void onActive()
   {
      super.onActive();

      IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
      context.registerReceiver(receiver, filter);
   }

   @Override public void onInactive()
   {
      super.onInactive();
      context.unregisterReceiver(receiver);
   }
}
