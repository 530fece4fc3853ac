/*
 * Checks that clicking a row of TrackAdapter, built with two audio tracks and 0 as its third
 * argument, makes that row's track the one getSelectedTrack returns, and that the first row's
 * radio button shows unchecked when that row is drawn again.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.google.android.gms.cast.MediaTrack;
import com.tortetor.lfctvgoapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TrackAdapterTest {
    @Test
    public void tappedRowBecomesTheOnlySelectedTrack() {
        Context context = RuntimeEnvironment.getApplication();
        MediaTrack english = new MediaTrack.Builder(1, MediaTrack.TYPE_AUDIO).setName("English").build();
        MediaTrack spanish = new MediaTrack.Builder(2, MediaTrack.TYPE_AUDIO).setName("Spanish").build();
        TrackAdapter adapter = new TrackAdapter(context, Arrays.asList(english, spanish), 0);
        FrameLayout parent = new FrameLayout(context);
        View first = adapter.getView(0, null, parent);

        // A fresh view for row 1 is clicked as a user would tap it.
        adapter.getView(1, null, parent).performClick();

        assertSame(spanish, adapter.getSelectedTrack());
        // Passing the first row's old view back as convertView means the radio state is read from
        // the row as redrawn after the click.
        assertFalse(((RadioButton) adapter.getView(0, first, parent).findViewById(R.id.radio)).isChecked());
    }
}
