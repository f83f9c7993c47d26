/*
 * Launches the main screen under Robolectric and checks the home tab's grid of command categories.
 * It covers the fragment's 13 categories, the grid with one full-width ad row added, a tile's
 * title, and the intent that clicking a tile starts.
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
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.CommandListActivity;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommandsFragmentTest {

    @Test
    public void gridShowsCategoriesAndTileOpensItsCommands() {
        // Offline, ads off: the main screen shows its home content at once and the interstitial
        // hands straight on.
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the active network makes the app treat the device as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Glob.ads_show_in_app = 0;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // No tab click is needed here: the home grid is what the screen shows on launch, and
        // idling lets its pending work finish.
        shadowOf(Looper.getMainLooper()).idle();
        CommandsFragment fragment = (CommandsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);

        RecyclerView grid = fragment.getView().findViewById(R.id.rvGrid);
        assertEquals(13, fragment.items.size());
        // 14 positions are the 13 categories plus the ad row at position 12, after the twelfth
        // tile, so the thirteenth category moves to position 13.
        assertEquals(14, grid.getAdapter().getItemCount());
        // Four columns; the ad row after 12 tiles takes the whole row, a tile one column.
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        assertEquals(4, layout.getSpanCount());
        assertEquals(900, grid.getAdapter().getItemViewType(12));
        assertEquals(4, layout.getSpanSizeLookup().getSpanSize(12));
        assertEquals(1, layout.getSpanSizeLookup().getSpanSize(11));
        TextView title = grid.getChildAt(1).findViewById(R.id.tvThumbTitle);
        // Position 1 is the second category, "Weather", which comes from the app's data.
        assertEquals("Weather", title.getText().toString());

        grid.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommandListActivity.class.getName(), started.getComponent().getClassName());
        // This screen's extras are "position" and "display_name", unlike the setup screen's
        // "setup_position" and "title".
        assertEquals(1, started.getIntExtra("position", -1));
        assertEquals("Weather", started.getStringExtra("display_name"));
    }
}
