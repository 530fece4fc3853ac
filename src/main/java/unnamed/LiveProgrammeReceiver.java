/*
 * Turns two broadcast actions that carry a serialized LiveProgramme into LiveData updates for
 * observers. An update broadcast publishes the programme as live and clears the off-air value, and
 * an off-air broadcast does the reverse. After either one, at most one of the two fields holds a
 * programme. Intents with any other action, no extras or no programme key change nothing.
 */
package unnamed;

import android.arch.lifecycle.MutableLiveData;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortetor.lfctvgoapp.model.others.LiveProgramme;

public final class LiveProgrammeReceiver extends BroadcastReceiver {

    /**
     * Holds the programme from the latest update broadcast and becomes null when an off-air
     * broadcast arrives.
     */
    public final MutableLiveData<LiveProgramme> liveProgramme;
    public final MutableLiveData<LiveProgramme> offAirProgramme;

    public LiveProgrammeReceiver() {
        this.liveProgramme=new MutableLiveData<>() ;
        this.offAirProgramme=new MutableLiveData<>();
    }

    @Override
    public void onReceive(Context context, Intent intent){
            if ("com.tortetor.lfctvgoapp.ACTION_LIVE_OFF_AIR".equals(intent.getAction())) {
                Bundle bundle =intent.getExtras();
                if(bundle!=null && bundle.containsKey("com.tortetor.lfctvgoapp.EXTRA_LIVE_PROGRAMME")){
                    final LiveProgramme liveProgramme1 = (LiveProgramme)bundle.getSerializable("com.tortetor.lfctvgoapp.EXTRA_LIVE_PROGRAMME");
                    // If the key is present but its value is null, EmptyLiveData is notified and
                    // neither field changes.
                    if(liveProgramme1!=null){
                        liveProgramme.setValue(null);
                        offAirProgramme.setValue(liveProgramme1);
                    }else{
                        EmptyLiveData.onMissingProgramme();
                    }
                }

            }else if("com.tortetor.lfctvgoapp.ACTION_LIVE_UPDATE".equals(intent.getAction())){
                Bundle bundle =intent.getExtras();
                if(bundle!=null && bundle.containsKey("com.tortetor.lfctvgoapp.EXTRA_LIVE_PROGRAMME")){
                    final LiveProgramme liveProgramme1 = (LiveProgramme)bundle.getSerializable("com.tortetor.lfctvgoapp.EXTRA_LIVE_PROGRAMME");
                    if(liveProgramme1!=null){
                        offAirProgramme.setValue(null);
                        liveProgramme.setValue(liveProgramme1);
                    }else{
                        EmptyLiveData.onMissingProgramme();
                    }

                }
            }
    }
}
