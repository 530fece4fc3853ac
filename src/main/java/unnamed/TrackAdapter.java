/*
 * List adapter that shows media tracks as radio-button rows and keeps one selected position.
 * getView fills each row and picks a fallback label. A click on any row reads that row's position
 * from the radio's tag, stores it as the selection and redraws, so only that row is checked.
 * getSelectedTrack turns the position back into a track, or null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.util.PlatformVersion;
import com.tortetor.lfctvgoapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TrackAdapter extends ArrayAdapter<MediaTrack> implements View.OnClickListener {
    private final Context context;
    /**
     * -1 means nothing is selected; getSelectedTrack treats any out-of-range value the same way.
     */
    private int selectedIndex = -1;

    public TrackAdapter(Context context, List<MediaTrack> tracks, int selectedIndex) {
        // A null track list is replaced with an empty one, so the adapter shows no rows.
        super(context, R.layout.cast_tracks_chooser_dialog_row_layout, tracks == null ? new ArrayList() : tracks);
        this.context = context;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TrackViewHolder viewHolder;
        // A new row gets a TrackViewHolder stored as its tag, and a recycled row reuses that
        // holder; onClick also relies on the tag being a TrackViewHolder.
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.cast_tracks_chooser_dialog_row_layout, parent, false);
            viewHolder = new TrackViewHolder((TextView) convertView.findViewById(R.id.text), (RadioButton) convertView.findViewById(R.id.radio), (byte) 0);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TrackViewHolder) convertView.getTag();
        }

        if (viewHolder == null) {
            return null;
        }

        // The radio's tag is rewritten for every bind, so a recycled row always reports its
        // current position when clicked.
        viewHolder.radio.setTag(position);
        viewHolder.radio.setChecked(this.selectedIndex == position);
        // The whole row is the click target, not only the radio.
        convertView.setOnClickListener(this);
        MediaTrack track = getItem(position);
        String name = track.getName();

        // Fallback when the track has no name: subtype 2 gets the closed-captions string, a track
        // with a language gets that language's display name, and any other track gets the numbered
        // default.
        if (TextUtils.isEmpty(name)) {
            if (track.getSubtype() == 2) {
                name = this.context.getString(R.string.cast_tracks_chooser_dialog_closed_captions);
            } else if (!TextUtils.isEmpty(track.getLanguage())) {
                Locale locale;
                String language = track.getLanguage();
                if (language != null) {
                    if (PlatformVersion.isAtLeastLollipop()) {
                        locale = Locale.forLanguageTag(language);
                    } else {
                        // Splitting on "-" keeps only the first two parts; e.g. "zh-Hant-TW"
                        // becomes Locale("zh", "Hant").
                        String[] result = language.split("-");
                        if (result.length == 1) {
                            locale = new Locale(result[0]);
                        } else {
                            locale = new Locale(result[0], result[1]);
                        }
                    }
                } else {
                    locale = null;
                }
                name = locale.getDisplayLanguage();
                if (TextUtils.isEmpty(name)) {
                    // position + 1 makes the default names count from 1, so the third row gets 3.
                    name = this.context.getString(R.string.cast_tracks_chooser_dialog_default_track_name, position + 1);
                }
            } else {
                name = this.context.getString(R.string.cast_tracks_chooser_dialog_default_track_name, position + 1);
            }
        }

        viewHolder.label.setText(name);
        return convertView;
    }

    @Override
    public final void onClick(View view) {
        // view is the row, whose tag is the holder, and the radio's tag holds the position set in
        // getView.
        this.selectedIndex = (Integer) ((TrackViewHolder) view.getTag()).radio.getTag();
        // The redraw re-runs getView, which checks only the radio at the new position.
        notifyDataSetChanged();
    }

    public final MediaTrack getSelectedTrack() {
        // An index of -1 or one past the current count gives null instead of an out-of-range
        // getItem.
        if (this.selectedIndex < 0 || this.selectedIndex >= getCount()) {
            return null;
        }
        return getItem(this.selectedIndex);
    }
}
