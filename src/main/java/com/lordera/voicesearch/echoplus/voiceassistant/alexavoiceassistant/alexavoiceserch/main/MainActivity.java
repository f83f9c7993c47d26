/*
 * Wires the settings button and the three tabs to MainClickListener with indices 0 to 3, then
 * starts the ad module. When the module reports either success or failure, the frame's content is
 * replaced with a CommandsFragment. Back presses go through AppUtils.handleBackPress with a
 * BackPressAction of kind 0.
 */
package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.ui.MainAdsCallback;
import app.ui.MainClickListener;
import app.voice.CommandsFragment;

import callbacks.BackPressAction;

import com.evtelix.ads.AdsUtils;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;

import generated.ActivityMainBinding;

import utils.AppUtils;

/**
 * The launcher: starts the ad module, then shows the home grid in the frame under the tab bar.
 */
public class MainActivity extends AppCompatActivity {
    public ActivityMainBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        binding.settingsButton.setOnClickListener(new MainClickListener(this, 0));
        binding.homeTab.setOnClickListener(new MainClickListener(this, 1));
        binding.voiceTab.setOnClickListener(new MainClickListener(this, 2));
        binding.appsTab.setOnClickListener(new MainClickListener(this, 3));

        // The home content waits for the ad module, whichever way its start ends.
        AdsUtils.ads_init(this, new AdsUtils.DataLoad() {
            @Override
            public void ExtraDataget() {
            }

            @Override
            public void Fail() {
                // Failure shows the home grid as well, so a failed ad start does not leave the
                // frame empty.
                showHomeContent();
            }

            @Override
            public void Success() {
                showHomeContent();
            }
        });
    }

    public final void showHomeContent() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, new CommandsFragment(), null);
        // No back stack entry is made: back does not undo this replace, and a second call simply
        // swaps in a fresh fragment.
        transaction.disallowAddToBackStack();
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Kind 0 hands the close on to MainAdsCallback's onDismiss instead of finishing this
        // activity directly.
        AppUtils.handleBackPress(this, new BackPressAction(0, new MainAdsCallback(this, 0)));
    }
}
