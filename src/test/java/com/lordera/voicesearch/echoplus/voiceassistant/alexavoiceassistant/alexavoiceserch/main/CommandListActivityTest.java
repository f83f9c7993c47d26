/*
 * Exercises CommandListActivity under Robolectric: the command list, speaking a tapped row, the
 * favourite star, the favourites screen and back. Each test opens the screen through open with an
 * intent carrying position and display_name. setUp and tearDown reset the shared
 * FavListDatabase.instance, and tearDown deletes the database file, so no test sees another's
 * favourites. Favourite queries and writes finish off the main thread. Tests therefore wait with
 * await, which idles the main looper in rounds, and holdingWorkers, which blocks AsyncTask's
 * serial queue around an action and then checks that draining it leaves every star as it was.
 */
package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.commands.CommandListAdapter;

import com.evtelix.ads.Glob;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.favDb.FavListDatabase;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.favDb.FavListTable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import repository.FavoriteRepository;

@RunWith(RobolectricTestRunner.class)
public class CommandListActivityTest {
    private CommandListActivity activity;

    @Before
    public void setUp() {
        Glob.ads_show_in_app = 0; // no ad: the back ad hands straight on
        // Starts each test without a cached database object, so the first access builds a new one.
        FavListDatabase.instance = null;
    }

    @After
    public void tearDown() {
        // Closing before deleting releases the open file; deleting by name removes every row the
        // test wrote.
        if (FavListDatabase.instance != null) FavListDatabase.instance.close();
        FavListDatabase.instance = null;
        RuntimeEnvironment.getApplication().deleteDatabase("FavListDatabase");
    }

    private void open(Intent intent) {
        // setClass overwrites any component already set, so the intent captured from
        // getNextStartedActivity is also opened as CommandListActivity.
        intent.setClass(RuntimeEnvironment.getApplication(), CommandListActivity.class);
        // setup() runs the activity to resumed and lays the list out, so row(i) can reach attached
        // children.
        activity = Robolectric.buildActivity(CommandListActivity.class, intent).setup().get();
    }

    private List<String> favourites() {
        List<String> rows = new ArrayList<>();
        // Reads raw SQL through the open helper rather than the DAO; each row becomes display_name
        // and value joined by '|', e.g. "Fun|flip a coin".
        try (Cursor c = FavListDatabase.instance.getOpenHelper().getReadableDatabase().query("select display_name, value from FavListTable")) {
            while (c.moveToNext()) rows.add(c.getString(0) + "|" + c.getString(1));
        }
        return rows;
    }

    // Runs the main looper while background queries, writes and LiveData land, until done has held
    // for five rounds in a row.
    private void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 20 ms looper time. settled counts consecutive rounds in which done
        // holds and drops to 0 on any false, so a condition that is briefly true does not end the
        // wait.
        for (int i = 0, settled = 0; i < 300 && settled < 5; i++) {
            holdingWorkers(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)));
            // idleFor only advances the paused looper's clock, so a real sleep gives background
            // threads wall-clock time.
            Thread.sleep(10);
            settled = done.getAsBoolean() ? settled + 1 : 0;
        }
        // Fails when 300 rounds pass without five true checks in a row.
        assertTrue(done.getAsBoolean());
    }

    // Runs action while AsyncTask's workers are held, then runs them out: the favourite tasks there
    // leave the stars to the main thread, so running them changes no star.
    private void holdingWorkers(Runnable action) throws InterruptedException {
        // The first task blocks on gate; AsyncTask.execute queues onto a serial executor, so any
        // task the action queues waits behind it.
        CountDownLatch gate = new CountDownLatch(1);
        CountDownLatch drained = new CountDownLatch(1);
        AsyncTask.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the worker thread.
                Thread.currentThread().interrupt();
            }
        });
        action.run();
        // Snapshot taken while the queue is still blocked, so it holds only the main-thread effect
        // of the action.
        List<Integer> stars = stars();
        gate.countDown();
        // This task runs only after every task queued before it, so once drained opens, the
        // action's queued work has finished.
        AsyncTask.execute(drained::countDown);
        drained.await();
        // Fails if a queued task changed any star icon.
        assertEquals(stars, stars());
    }

    private List<Integer> stars() {
        List<Integer> stars = new ArrayList<>();
        // Only attached children are walked, and rows without an ivFavrioute view are skipped.
        for (int i = 0; i < activity.binding.commandList.getChildCount(); i++) {
            ImageView star = row(i).findViewById(R.id.ivFavrioute);
            if (star != null) stars.add(icon(star));
        }
        return stars;
    }

    private View row(int position) {
        return activity.binding.commandList.getChildAt(position);
    }

    private static int icon(ImageView view) {
        // The resource id the drawable was inflated from, so icons compare directly with
        // R.drawable constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsQuotedCommandsAndSpeaksTappedOne() {
        open(new Intent().putExtra("position", 3).putExtra("display_name", "Fun"));
        assertEquals("Fun", activity.binding.tvTitle.getText().toString());
        assertEquals(3, activity.binding.commandList.getAdapter().getItemCount());
        TextView name = row(0).findViewById(R.id.tvCommandName);
        // The row shows the stored command wrapped in double quotes with a leading address; the
        // favourites test shows "pause the music" displayed the same way.
        assertEquals("\"Alexa, tell me a joke\"", name.getText().toString());

        row(0).performClick();
        ShadowTextToSpeech tts = shadowOf(((CommandListAdapter) activity.binding.commandList.getAdapter()).tts);
        // Firing the init listener with SUCCESS plays the engine becoming ready, after which the
        // language reads as UK English.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.UK, tts.getCurrentLanguage());
        assertEquals("\"Alexa, tell me a joke\"", tts.getLastSpokenText());
    }

    @Test
    public void starAddsThenRemovesFavourite() throws Exception {
        open(new Intent().putExtra("position", 3).putExtra("display_name", "Fun"));
        ImageView star = row(1).findViewById(R.id.ivFavrioute);
        // The star flips on the main thread while the queue is held; await then waits for the
        // database write.
        holdingWorkers(star::performClick);
        // Exactly one favourite row, for Fun and flip a coin, and the star selected.
        await(() -> favourites().equals(Arrays.asList("Fun|flip a coin")) && icon(star) == R.drawable.ic_favorite_select);
        // A second click deletes the row, and the icon returns to ic_favorite1.
        holdingWorkers(star::performClick);
        await(() -> favourites().isEmpty() && icon(star) == R.drawable.ic_favorite1);
    }

    @Test
    public void starShowsSavedFavourite() throws Exception {
        FavListTable table = new FavListTable();
        table.title = "Fun";
        table.content = "flip a coin";
        // The insert runs on its own thread and is joined, so the row exists before the screen
        // first reads favourites.
        Thread writer = new Thread(() -> new FavoriteRepository(RuntimeEnvironment.getApplication()).dao.insert(table));
        writer.start();
        writer.join();
        open(new Intent().putExtra("position", 3).putExtra("display_name", "Fun"));
        await(() -> icon(row(1).findViewById(R.id.ivFavrioute)) == R.drawable.ic_favorite_select);
        // Only the saved command's star is selected; row 0 keeps the plain icon.
        assertEquals(R.drawable.ic_favorite1, icon(row(0).findViewById(R.id.ivFavrioute)));
    }

    @Test
    public void favouritesShowEmptyViewThenRowsAndDeleteFollowsTable() throws Exception {
        open(new Intent().putExtra("position", 3).putExtra("display_name", "Fun"));
        activity.binding.btnFavorites.performClick();
        // The favourites button starts another CommandListActivity; open relaunches that captured
        // intent and replaces activity.
        open(shadowOf(activity).getNextStartedActivity());
        await(() -> activity.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.commandList.getVisibility());

        FavListTable table = new FavListTable();
        table.title = "Music";
        table.content = "pause the music";
        // Written while the screen is open, so the list must pick the row up without being
        // reopened.
        Thread writer = new Thread(() -> new FavoriteRepository(activity).dao.insert(table));
        writer.start();
        writer.join();
        await(() -> activity.binding.commandList.getVisibility() == View.VISIBLE && row(0) != null);
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());
        // Binding the row again keeps the one speech engine.
        CommandListAdapter adapter = (CommandListAdapter) activity.binding.commandList.getAdapter();
        TextToSpeech engine = adapter.tts;
        adapter.notifyItemChanged(0);
        // Idling lets the rebind of row 0 run before the engine is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertSame(engine, adapter.tts);
        row(0).performClick();
        ShadowTextToSpeech tts = shadowOf(adapter.tts);
        assertEquals("\"Alexa, pause the music\"", tts.getLastSpokenText());

        // The delete icon removes the row; the wait checks both the table and the return of the
        // empty view.
        row(0).findViewById(R.id.ivFavriouteDel).performClick();
        await(() -> favourites().isEmpty() && activity.binding.emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void backFinishes() {
        open(new Intent().putExtra("position", 0).putExtra("display_name", "Music"));
        activity.onBackPressed();
        // With ads off, back finishes the screen directly.
        assertTrue(activity.isFinishing());
    }
}
