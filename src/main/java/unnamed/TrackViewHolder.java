/*
 * Holds a track row's label and radio so getView can reuse them; the byte parameter only gives
 * access to the package-visible constructor.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.TextView;

final class TrackViewHolder {
    final TextView label;
    final RadioButton radio;

    private TrackViewHolder(TextView label, RadioButton radio) {
        this.label = label;
        this.radio = radio;
    }

    TrackViewHolder(TextView textView, RadioButton radioButton, byte b) {
        this(textView, radioButton);
    }
}
