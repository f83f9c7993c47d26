/*
 * Drives the real main screen under Robolectric to the apps tab and checks the setup guide grid.
 * It covers the item count, the column layout with one full-width ad row, a tile's title taken
 * from the guide data, and the intent that clicking a tile starts.
 */
package app.voice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtelix.ads.Glob;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.MainActivity;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.SetupDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppsFragmentTest {

    @Test
    public void appsTabShowsGuidesAndTileOpensItsSetup() {
        // Offline, ads off: the main screen starts at once and the interstitial hands straight on.
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, the app sees the device as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Glob.ads_show_in_app = 0;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.binding.appsTab.performClick();
        // Idling the main looper runs the work the click posted, such as the fragment transaction
        // and layout, before the frame is queried.
        shadowOf(Looper.getMainLooper()).idle();

        AppsFragment fragment = (AppsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        RecyclerView grid = fragment.getView().findViewById(R.id.rvGrid);
        // 11 items are 10 guide tiles plus the ad row at position 9.
        assertEquals(11, grid.getAdapter().getItemCount());
        // Three columns; the ad row after 9 tiles takes the whole row, a tile one column.
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        assertEquals(3, layout.getSpanCount());
        // 900 is the adapter's view type for the ad row.
        assertEquals(900, grid.getAdapter().getItemViewType(9));
        assertEquals(3, layout.getSpanSizeLookup().getSpanSize(9));
        assertEquals(1, layout.getSpanSizeLookup().getSpanSize(8));
        // With nothing scrolled, child 1 is adapter position 1, which is what the click below
        // expects in setup_position.
        TextView title = grid.getChildAt(1).findViewById(R.id.tvThumbTitle);
        assertEquals("Echo Show Setup", title.getText().toString());

        grid.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetupDetailActivity.class.getName(), started.getComponent().getClassName());
        // Both extras come from the clicked tile: its adapter position and its title.
        assertEquals(1, started.getIntExtra("setup_position", -1));
        assertEquals("Echo Show Setup", started.getStringExtra("title"));
    }
}
