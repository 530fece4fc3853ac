/*
 * Turns connectivity-change broadcasts into ConnectionModel values for observers. The receiver is
 * registered in onActive and unregistered in onInactive, so it listens only while the LiveData has
 * active observers. A connected or connecting Wi-Fi network posts code 1 with true, a mobile
 * network posts code 2 with true, and no usable network posts code 0 with false. Values go through
 * postValue, so they reach observers on the main thread.
 */
package unnamed;

import android.arch.lifecycle.LiveData;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tortetor.lfctvgoapp.model.others.ConnectionModel;

/**
 * A LiveData to check connection state changes.
 */
public final class ConnectionLiveData extends LiveData<ConnectionModel>
{
   private Context context;
   private BroadcastReceiver receiver = new BroadcastReceiver()
   {
      @Override public void onReceive(Context context, Intent intent)
      {
         // A broadcast without extras is ignored and leaves the last value in place.
         if (intent.getExtras() != null)
         {
            NetworkInfo networkInfo = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
            boolean hasInternet = networkInfo != null && networkInfo.isConnectedOrConnecting();
            if (hasInternet)
            {
               // A connected network of any other type matches no case and posts nothing, so
               // observers keep the previous value.
               switch (networkInfo.getType())
               {
                  case ConnectivityManager.TYPE_WIFI:
                  {
                     postValue(new ConnectionModel(1, true));
                     break;
                  }
                  case ConnectivityManager.TYPE_MOBILE:
                  {
                     postValue(new ConnectionModel(2, true));
                     break;
                  }
               }
            }
            else
            {
               postValue(new ConnectionModel(0, false));
            }
         }
      }
   };

   public ConnectionLiveData(Context context)
   {
      this.context = context;
   }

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
