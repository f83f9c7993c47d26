/*
 * Checks SetupDetailActivity: it shows a guide's intro text and its steps, speaks the intro and
 * closes on its back arrow. The title extra picks the guide: with the same setup_position, another
 * title finds nothing. open builds the intent, runs the activity to resumed and idles the main
 * looper so the step list binds its rows. One test walks a known guide through display, speech and
 * back. The other shows that an unmatched title leaves the text empty and the list with zero rows.
 */
package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import app.commands.SetupStepAdapter;

import com.evtelix.ads.Glob;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class SetupDetailActivityTest {

    private SetupDetailActivity open(String title) {
        Glob.ads_show_in_app = 0; // no ad: the back interstitial hands straight on
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetupDetailActivity.class)
                .putExtra("setup_position", 1).putExtra("title", title);
        SetupDetailActivity activity = Robolectric.buildActivity(SetupDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsStepsSpeaksAndGoesBack() {
        SetupDetailActivity activity = open("Echo Show Setup");
        assertEquals("The Echo Show sets itself up on its own screen.", activity.binding.tvText.getText().toString());
        assertEquals(4, activity.binding.rvSetupDetails.getAdapter().getItemCount());
        // getChildAt(2) is the third laid-out step, reachable only because setup() laid the list
        // out.
        TextView step = activity.binding.rvSetupDetails.getChildAt(2).findViewById(R.id.tvStepName);
        assertEquals("Sign in with your Amazon account.", step.getText().toString());

        // The engine reports ready: the screen's and the rows' listeners set UK English.
        ShadowTextToSpeech tts = shadowOf(activity.tts);
        // The screen and the step adapter each hold their own engine and init listener, so both
        // are fired and checked.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.UK, tts.getCurrentLanguage());
        SetupStepAdapter adapter = (SetupStepAdapter) activity.binding.rvSetupDetails.getAdapter();
        ShadowTextToSpeech rowTts = shadowOf(adapter.tts);
        rowTts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.UK, rowTts.getCurrentLanguage());
        // Binding the rows again keeps the rows' one engine.
        TextToSpeech engine = adapter.tts;
        adapter.notifyDataSetChanged();
        // Idling lets the rebind of every row run before the engine is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(engine, adapter.tts);

        activity.binding.btnStart.performClick();
        // The start button speaks the intro through the screen's engine, the same text as tvText.
        assertEquals("The Echo Show sets itself up on its own screen.", tts.getLastSpokenText());

        activity.binding.ivBackPress.performClick();
        // The back arrow stops speech before the screen finishes.
        assertTrue(tts.isStopped());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void titleMatchingNoGuideShowsNothing() {
        SetupDetailActivity activity = open("Kitchen Timer");
        assertEquals("", activity.binding.tvText.getText().toString());
        // No guide means an empty intro and an adapter with zero items, not a missing adapter.
        assertEquals(0, activity.binding.rvSetupDetails.getAdapter().getItemCount());
    }
}
