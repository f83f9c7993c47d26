/*
 * Starts DemoActivity under Robolectric and checks that tv_demo shows the text "Demo".
 */
package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemoActivityTest {
    @Test
    public void showsDemoLayout() {
        DemoActivity activity = Robolectric.setupActivity(DemoActivity.class);
        assertEquals("Demo", ((TextView) activity.findViewById(R.id.tv_demo)).getText().toString());
    }
}
