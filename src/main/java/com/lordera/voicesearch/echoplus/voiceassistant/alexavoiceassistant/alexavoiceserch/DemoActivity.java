/*
 * Activity that only shows the activity_demo layout, with no logic or saved-state handling of its
 * own.
 */
package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class DemoActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
    }
}
