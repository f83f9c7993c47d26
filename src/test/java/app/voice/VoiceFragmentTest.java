/*
 * Drives the voice tab of the main screen under Robolectric, covering the mic button's recogniser
 * request, the texts stored and listed after a result returns, speaking a tapped row, and deleting
 * a row through its dialog. Each test starts from a fresh activity and an empty database: setUp
 * clears the database singleton, and tearDown closes and deletes it. Results go in through
 * recognise. Inserts, deletes and queries land off the main thread, so every check of the table
 * goes through await, which compares both the table rows and the adapter's items with the expected
 * texts.
 */
package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtelix.ads.Glob;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.MainActivity;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.traslatorDb.TraslatorListDatabase;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.traslatorDb.TraslatorListTable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VoiceFragmentTest {
    private MainActivity activity;
    private VoiceFragment fragment;

    @Before
    public void setUp() throws InterruptedException {
        // Offline, ads off: the main screen starts at once and the interstitial hands straight on.
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Glob.ads_show_in_app = 0;
        // Clearing the static instance makes the next load open a new database instead of reusing
        // the one the previous test's tearDown closed.
        TraslatorListDatabase.instance = null;
        activity = Robolectric.setupActivity(MainActivity.class);
        // The tab is opened with a click, and the looper is drained so the fragment transaction
        // commits before the fragment is looked up in the frame container.
        activity.binding.voiceTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (VoiceFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        // Let the first list load open the database, so tearDown's close cannot meet a half-open one.
        await();
    }

    @After
    public void tearDown() {
        // The database is closed before deleteDatabase so the file is not removed under an open
        // connection. Nulling the instance keeps the closed database from reaching the next test.
        TraslatorListDatabase.instance.close();
        TraslatorListDatabase.instance = null;
        activity.deleteDatabase("TraslatorListDatabase");
    }

    /**
     * Returns the request the mic click started for a result, or null if the click started no
     * activity.
     */
    private ShadowActivity.IntentForResult tapMic() {
        fragment.getView().findViewById(R.id.img_voiceapp).performClick();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * Each call taps the mic again and then answers that same request with the given result code
     * and candidate texts.
     */
    private void recognise(int resultCode, String... texts) {
        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(texts)));
        shadowOf(activity).receiveResult(tapMic().intent, resultCode, data);
    }

    private List<String> stored() {
        List<String> texts = new ArrayList<>();
        // Reads the table directly with raw SQL through the database's open helper, so the check
        // does not depend on the screen's own queries; try-with-resources closes the cursor.
        try (Cursor c = TraslatorListDatabase.instance.getOpenHelper().getReadableDatabase().query("select text from alexa_TraslatorListTable")) {
            while (c.moveToNext()) texts.add(c.getString(0));
        }
        return texts;
    }

    private List<String> listed() {
        List<String> texts = new ArrayList<>();
        if (fragment.adapter != null) for (Object row : fragment.adapter.items) texts.add(((TraslatorListTable) row).text);
        return texts;
    }

    // Runs the main looper while the background insert, delete and queries land, until the table
    // and the list both hold the expected texts (and a few frames more, so the rows are laid out).
    private void await(String... expected) throws InterruptedException {
        List<String> want = Arrays.asList(expected);
        // Runs up to 300 rounds, each advancing the main looper by 20 ms and sleeping 10 ms of
        // real time so background work can finish. settled counts matching rounds in a row and
        // drops to 0 on any mismatch, so the loop ends after 5 consecutive matches or after 300
        // rounds. If it never settled, the final asserts report the difference.
        for (int i = 0, settled = 0; i < 300 && settled < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
            settled = fragment.adapter != null && stored().equals(want) && listed().equals(want) ? settled + 1 : 0;
        }
        assertEquals(want, stored());
        assertEquals(want, listed());
    }

    private View row(int position) {
        return ((RecyclerView) fragment.getView().findViewById(R.id.rcy_list)).getChildAt(position);
    }

    @Test
    public void micStartsEnglishSpeechRecognition() {
        Intent intent = tapMic().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, intent.getAction());
        assertEquals("en", intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals(activity.getString(R.string.speech_prompt), intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
    }

    @Test
    public void micWithoutRecogniserShowsToast() {
        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves an intent, so the mic click finds no recogniser and the fragment
        // answers with a toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        fragment.getView().findViewById(R.id.img_voiceapp).performClick();
        assertEquals(activity.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultStoresFirstTextAndListsIt() throws Exception {
        // Two candidates come back and only the first is stored; later results follow it, so the
        // table and the list keep the order in which the texts arrived.
        recognise(Activity.RESULT_OK, "turn on the lights", "turn on the light");
        await("turn on the lights");
        recognise(Activity.RESULT_OK, "what time is it");
        await("turn on the lights", "what time is it");
        recognise(Activity.RESULT_OK, "play music");
        await("turn on the lights", "what time is it", "play music");
        recognise(Activity.RESULT_OK, "stop");
        await("turn on the lights", "what time is it", "play music", "stop");
        // An ad row follows every 4 texts.
        RecyclerView.Adapter list = ((RecyclerView) fragment.getView().findViewById(R.id.rcy_list)).getAdapter();
        // Four texts plus one ad row give 5 items; the ad sits at position 4 with view type 900,
        // the type the ad adapter builds ad holders for.
        assertEquals(5, list.getItemCount());
        assertEquals(900, list.getItemViewType(4));
    }

    @Test
    public void cancelledResultChangesNothing() throws Exception {
        recognise(Activity.RESULT_CANCELED, "turn on the lights");
        await();
    }

    @Test
    public void tappingRowSpeaksItWithPrefix() throws Exception {
        recognise(Activity.RESULT_OK, "what time is it");
        await("what time is it");
        row(0).performClick();
        // The adapter creates its TextToSpeech on the click. The shadow does not call the init
        // listener itself, so the test delivers SUCCESS by hand before checking the language and
        // the spoken text.
        ShadowTextToSpeech tts = shadowOf(fragment.adapter.tts);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.ENGLISH, tts.getCurrentLanguage());
        assertEquals("Alexa, what time is it", tts.getLastSpokenText());
    }

    private Dialog openDeleteDialog() throws Exception {
        recognise(Activity.RESULT_OK, "play music");
        await("play music");
        // The delete icon in the only row opens a confirmation dialog; getLatestDialog returns the
        // most recently created one.
        row(0).findViewById(R.id.tv_voice_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void yesDeletesTheTextAndClosesTheDialog() throws Exception {
        Dialog dialog = openDeleteDialog();
        dialog.findViewById(R.id.tv_yes).performClick();
        await();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noOnlyClosesTheDialog() throws Exception {
        Dialog dialog = openDeleteDialog();
        dialog.findViewById(R.id.tv_no).performClick();
        await("play music");
        assertFalse(dialog.isShowing());
    }
}
