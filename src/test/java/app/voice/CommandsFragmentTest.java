package app.voice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evtelix.ads.Glob;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.CommandListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandsFragmentTest {

    @Test
    public void gridShowsCategoriesAndTileOpensItsCommands() {
        Glob.ads_show_in_app = 0; // no ad: the interstitial hands straight on
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommandsFragment fragment = new CommandsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = fragment.getView().findViewById(R.id.rvGrid);
        assertEquals(5, fragment.items.size());
        assertEquals(5, grid.getAdapter().getItemCount());
        TextView title = grid.getChildAt(1).findViewById(R.id.tvThumbTitle);
        assertEquals("Weather", title.getText().toString());

        grid.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommandListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("position", -1));
        assertEquals("Weather", started.getStringExtra("display_name"));
    }
}
