/*
 * Shows the setup steps for one entry, chosen by the "title" string in the launching intent.
 * onCreate binds the layout, starts a small native ad in the banner area and creates a
 * text-to-speech engine. It then scans the JSON array from JsonAssets for the entry whose title
 * equals the requested one. That entry's "steps1" text fills tvText, and each string of its
 * "steps" array becomes a CommandItem in stepItems, which populateSteps shows through a
 * SetupStepAdapter. onBackPressed stops speech, and onDestroy shuts down both this screen's engine
 * and the adapter's.
 */
package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main;

import generated.ActivitySetupDetailBinding;

import callbacks.BackPressAction;
import app.commands.SetupStepAdapter;
import app.ui.SetupClickListener;
import app.ui.TtsInitListener;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads.AdsGlob;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import model.CommandItem;

import androidx.appcompat.app.AppCompatActivity;

import util.JsonAssets;
import utils.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetupDetailActivity extends AppCompatActivity {
    public ActivitySetupDetailBinding binding;
    public TextToSpeech tts;
    /**
     * Overwritten for each entry parsed, together with currentTitle, so after the loop both hold
     * the last entry read, not necessarily the one shown.
     */
    public String stepsText;
    public String currentTitle;
    public String requestedTitle;

    public static final int DEFAULT_INDEX = 0;
    /**
     * The adapter receives this same list object, so its items and this field are one list.
     */
    public final ArrayList<CommandItem> stepItems = new ArrayList<>();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, and the root is later cast to CircularRevealRelativeLayout,
        // so the layout's root must be of that type or the cast throws ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_setup_detail, null, false);

        // Look up every view of the layout; the first one that is missing gets reported
        int missingId = R.id.banner_layout;
        // missingId is set just before each lookup, so when one returns null it still names that
        // view; for example, if btnStart is absent, the chain stops there and the exception below
        // reports R.id.btnStart's resource name.
        CircularRevealFrameLayout bannerLayout = ViewBindings.findChildViewById(view, R.id.banner_layout);
        if (bannerLayout != null) {
            missingId = R.id.btnStart;
            AppCompatButton btnStart = ViewBindings.findChildViewById(view, R.id.btnStart);
            if (btnStart != null) {
                missingId = R.id.ivBackPress;
                ShapeableImageView ivBackPress = ViewBindings.findChildViewById(view, R.id.ivBackPress);
                if (ivBackPress != null) {
                    missingId = R.id.rlBottomView;
                    CircularRevealRelativeLayout rlBottomView = ViewBindings.findChildViewById(view, R.id.rlBottomView);
                    if (rlBottomView != null) {
                        missingId = R.id.rlToolbar;
                        CircularRevealRelativeLayout rlToolbar = ViewBindings.findChildViewById(view, R.id.rlToolbar);
                        if (rlToolbar != null) {
                            missingId = R.id.rvSetupDetails;
                            RecyclerView rvSetupDetails = ViewBindings.findChildViewById(view, R.id.rvSetupDetails);
                            if (rvSetupDetails != null) {
                                missingId = R.id.tv_text;
                                MaterialTextView tvText = ViewBindings.findChildViewById(view, R.id.tv_text);
                                if (tvText != null) {
                                    missingId = R.id.tvTitle;
                                    MaterialTextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        CircularRevealRelativeLayout root = (CircularRevealRelativeLayout) view;
                                        binding = new ActivitySetupDetailBinding(root, bannerLayout, btnStart, ivBackPress,
                                                rlBottomView, rlToolbar, rvSetupDetails, tvText, tvTitle);
                                        // Content is set only when all eight child views were
                                        // found; otherwise binding stays null.
                                        setContentView(root);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A null binding means some lookup failed, so the activity stops here rather than run with
        // missing views.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }


        AdsGlob.small_native_call(this, (CircularRevealFrameLayout) binding.bannerLayout);

        // This is null when the intent has no "title" extra; equals then never matches, so no
        // entry fills the list and tvText keeps its layout text.
        requestedTitle = getIntent().getStringExtra("title");

        // Built on the application context; the engine starts asynchronously, and TtsInitListener
        // receives its init result.
        tts = new TextToSpeech(getApplicationContext(), new TtsInitListener(0, this));



        ((ShapeableImageView) binding.ivBackPress).setOnClickListener(new SetupClickListener(this, 0));
        ((AppCompatButton) binding.btnStart).setOnClickListener(new SetupClickListener(this, 1));

        // If this returns null, the loop is skipped and populateSteps is never called, so the list
        // is not made visible.
        JSONArray joke_response = JsonAssets.loadSetupItems(SetupDetailActivity.this);

        if (joke_response != null) {
            // Show the steps of the entry whose title matches the requested one
            for (int i = 0; i < joke_response.length(); i++) {
                try {
                    // A JSONException from any lookup in this entry, such as a missing "steps"
                    // key, skips the rest of that entry, including its populateSteps call, and the
                    // loop moves on.
                    JSONObject jokeItem = joke_response.getJSONObject(i);
                    stepsText = jokeItem.getString("steps1");
                    currentTitle = jokeItem.getString("title");
                    JSONArray steps = jokeItem.getJSONArray("steps");


                    // Only the entry whose title is the requested one fills the list.
                    if (currentTitle.equals(requestedTitle)) {
                        // Clearing first means that if two entries share the requested title, the
                        // later entry's steps replace the earlier one's.
                        stepItems.clear();
                        ((MaterialTextView) binding.tvText).setText(stepsText);
                        for (int y = 0; y < steps.length(); y++) {
                            String stepx = steps.getString(y);

                            CommandItem commandItem = new CommandItem();
                            commandItem.text = stepx;

                            stepItems.add(commandItem);
                        }
                    }

                    // Runs after every entry parsed, matching or not, each time attaching a new
                    // layout manager and adapter; the last call shows whatever stepItems holds by
                    // then.
                    populateSteps();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Makes the list visible and attaches a fresh vertical LinearLayoutManager and a
     * SetupStepAdapter that points at this activity and at stepItems.
     */
    public final void populateSteps() {
        ((RecyclerView) binding.rvSetupDetails).setVisibility(View.VISIBLE);
        ((RecyclerView) binding.rvSetupDetails).setLayoutManager(new LinearLayoutManager(this));
        SetupStepAdapter adapter = new SetupStepAdapter();
        adapter.activity = this;
        adapter.items = stepItems;
        ((RecyclerView) binding.rvSetupDetails).setAdapter(adapter);
    }


    @Override
    public final void onDestroy() {
        // The speech engines' service connections end with the screen; the rows' engine exists
        // once a row is bound.
        tts.shutdown();
        // The adapter is read back from the view because populateSteps replaces it on each call;
        // it is null if populateSteps never ran.
        SetupStepAdapter adapter = (SetupStepAdapter) ((RecyclerView) binding.rvSetupDetails).getAdapter();
        if (adapter != null && adapter.tts != null) {
            adapter.tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Only halts speech in progress; the engine stays alive until onDestroy shuts it down.
        tts.stop();
        AppUtils.handleBackPress(SetupDetailActivity.this, new BackPressAction(4, this));
    }
}
