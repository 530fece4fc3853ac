/*
 * Shows a track chooser for whatever is playing in the connected cast session. onCreate reads the
 * session's media once and splits its tracks into a subtitle list and an audio list.
 * onCreateDialog builds one tab per list that has a choice to make, with the active tracks
 * preselected. On OK, onTracksSelected sends the chosen ids to the remote media client and closes
 * the dialog. Both steps share the fields set in onCreate, so onCreate must have run before either
 * of them.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.tortetor.lfctvgoapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Track chooser of the cast session's media: a subtitles tab (with a "none" row first) and an
 * audio tab, the active tracks checked; OK applies the chosen tracks to the remote media client.
 */
public class TrackSelectDialog extends DialogFragment {
    /** The dialog on screen, cancelled and cleared once a choice is applied or cancelled. */
    Dialog pendingTask;
    /**
     * True only when a connected session had media with a track list; while it is false, OK sends
     * nothing and only closes the dialog.
     */
    private boolean hasMedia;
    /**
     * Null when there is no connected cast session; hasMedia being true implies this is non-null.
     */
    private RemoteMediaClient remoteMediaClient;
    private final List<MediaTrack> textTracks = new ArrayList<>();
    private final List<MediaTrack> audioTracks = new ArrayList<>();
    /**
     * Starts empty so the chooser works without a media status; later code still checks it for
     * null.
     */
    private long[] activeTrackIds = new long[0];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CastSession session = CastContext.getSharedInstance(getContext()).getSessionManager().getCurrentCastSession();
        remoteMediaClient = session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
        MediaInfo mediaInfo = remoteMediaClient != null && remoteMediaClient.hasMediaSession() ? remoteMediaClient.getMediaInfo() : null;
        // Returning here leaves both lists empty, so both list views are hidden and no tab is
        // added.
        if (mediaInfo == null || mediaInfo.getMediaTracks() == null) {
            return;
        }
        hasMedia = true;
        MediaStatus status = remoteMediaClient.getMediaStatus();
        if (status != null) {
            activeTrackIds = status.getActiveTrackIds();
        }
        // Tracks of any other type, such as video, go in neither list, so neither tab shows them.
        for (MediaTrack track : mediaInfo.getMediaTracks()) {
            if (track.getType() == MediaTrack.TYPE_TEXT) {
                textTracks.add(track);
            } else if (track.getType() == MediaTrack.TYPE_AUDIO) {
                audioTracks.add(track);
            }
        }
        // The "none" row with id -1 is added only when a subtitle exists, so an empty list stays
        // empty and its tab stays hidden; real subtitles then start at index 1.
        if (!textTracks.isEmpty()) {
            textTracks.add(0, new MediaTrack.Builder(-1, MediaTrack.TYPE_TEXT).setName(getString(R.string.cast_tracks_chooser_dialog_none))
                    .setSubtype(MediaTrack.SUBTYPE_SUBTITLES).setContentId("").build());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Default 0 preselects the "none" row when no subtitle is active; the audio default of -1
        // preselects no row. With rows none(-1), en(1) and fr(2) and active ids [2, 5], the result
        // is index 2.
        TrackAdapter textAdapter = new TrackAdapter(getActivity(), textTracks, activeIndex(textTracks, activeTrackIds, 0));
        TrackAdapter audioAdapter = new TrackAdapter(getActivity(), audioTracks, activeIndex(audioTracks, activeTrackIds, -1));
        View view = getActivity().getLayoutInflater().inflate(R.layout.cast_tracks_chooser_dialog_layout, null);
        TabHost tabHost = view.findViewById(R.id.tab_host);
        // A TabHost found by id must be set up before tabs are added to it.
        tabHost.setup();
        // Because of the "none" row, this tab appears as soon as one subtitle exists.
        addTab(tabHost, view.findViewById(R.id.text_list_view), textAdapter, textAdapter.getCount() > 0, "textTab", R.string.cast_tracks_chooser_dialog_subtitles);
        // A single audio track leaves nothing to choose.
        addTab(tabHost, view.findViewById(R.id.audio_list_view), audioAdapter, audioAdapter.getCount() > 1, "audioTab", R.string.cast_tracks_chooser_dialog_audio);
        // Cancels a dialog still held from an earlier call, so only one is tracked.
        if (pendingTask != null) {
            pendingTask.cancel();
        }
        pendingTask = new AlertDialog.Builder(getActivity()).setView(view)
                .setPositiveButton(R.string.cast_tracks_chooser_dialog_ok, new TrackSelectListener(this, textAdapter, audioAdapter))
                .setNegativeButton(R.string.cast_tracks_chooser_dialog_cancel, new CancelOnClickListener(this))
                .create();
        return pendingTask;
    }

    /**
     * A list without a choice is made invisible and gets no tab or adapter.
     */
    private void addTab(TabHost tabHost, ListView list, TrackAdapter adapter, boolean shown, String tag, int label) {
        if (!shown) {
            list.setVisibility(View.INVISIBLE);
            return;
        }
        list.setAdapter(adapter);
        tabHost.addTab(tabHost.newTabSpec(tag).setContent(list.getId()).setIndicator(getString(label)));
    }

    /** Index of the first track whose id is active, else the given default. */
    private static int activeIndex(List<MediaTrack> tracks, long[] activeIds, int defaultIndex) {
        if (activeIds != null) {
            for (int i = 0; i < tracks.size(); i++) {
                for (long id : activeIds) {
                    if (id == tracks.get(i).getId()) {
                        return i;
                    }
                }
            }
        }
        return defaultIndex;
    }

    /**
     * The chosen subtitles (none for the "none" row) and audio track become active, beside the active
     * tracks neither tab lists.
     */
    static void onTracksSelected(TrackSelectDialog dialog, TrackAdapter textAdapter, TrackAdapter audioAdapter) {
        // Rechecks the media session, since it may have ended while the dialog was open.
        if (dialog.hasMedia && dialog.remoteMediaClient.hasMediaSession()) {
            List<Long> ids = new ArrayList<>();
            MediaTrack text = textAdapter.getSelectedTrack();
            // The "none" row adds no subtitle id, which turns subtitles off.
            if (text != null && text.getId() != -1) {
                ids.add(text.getId());
            }
            MediaTrack audio = audioAdapter.getSelectedTrack();
            if (audio != null) {
                ids.add(audio.getId());
            }
            // Keeps active tracks that neither tab lists, so a choice does not switch them off.
            // With active [2, 7], listed ids {-1, 1, 2, 3} and a choice of 1 and 3, the ids become
            // [1, 3, 7].
            if (dialog.activeTrackIds != null) {
                Set<Long> listed = new HashSet<>();
                for (MediaTrack track : dialog.textTracks) {
                    listed.add(track.getId());
                }
                for (MediaTrack track : dialog.audioTracks) {
                    listed.add(track.getId());
                }
                for (long id : dialog.activeTrackIds) {
                    if (!listed.contains(id)) {
                        ids.add(id);
                    }
                }
            }
            long[] active = new long[ids.size()];
            for (int i = 0; i < active.length; i++) {
                active[i] = ids.get(i);
            }
            // Sorted ascending before sending, so [3, 1, 7] becomes [1, 3, 7].
            Arrays.sort(active);
            dialog.remoteMediaClient.setActiveMediaTracks(active);
        }
        // Closes the dialog and drops the reference whether or not any ids were sent.
        if (dialog.pendingTask != null) {
            dialog.pendingTask.cancel();
            clearPendingTask(dialog);
        }
    }

    static void clearPendingTask(TrackSelectDialog dialog) {
        dialog.pendingTask = null;
    }
}
