/*
 * Inflates activity_setting and sends all five clickable views to one onClick that branches on the
 * view id. The back arrow goes through onBackPressed, and the share, rate, privacy and more rows
 * call the matching AdsUtils helper with this activity.
 */
package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.setting;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.BackPressAction;

import com.evtelix.ads.AdsUtils;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;

import utils.AppUtils;

/**
 * Settings: a back arrow and four rows that hand on to the ad module's link helpers.
 */
public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.iv_setting_back).setOnClickListener(this);
        findViewById(R.id.tv_share).setOnClickListener(this);
        findViewById(R.id.tv_rate).setOnClickListener(this);
        findViewById(R.id.tv_privacy).setOnClickListener(this);
        findViewById(R.id.tv_more).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // An id that matches no branch falls through and does nothing.
        int id = view.getId();
        if (id == R.id.iv_setting_back) {
            onBackPressed();
        } else if (id == R.id.tv_share) {
            AdsUtils.share_app(this);
        } else if (id == R.id.tv_rate) {
            AdsUtils.rate_app(this);
        } else if (id == R.id.tv_privacy) {
            AdsUtils.privacypolicy_app(this);
        } else if (id == R.id.tv_more) {
            AdsUtils.more_app(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Kind 4 makes BackPressAction finish this activity once the back interstitial has closed,
        // so the arrow and the system back key leave the screen the same way.
        AppUtils.handleBackPress(this, new BackPressAction(4, this));
    }
}
