/*
 * Connects VoiceFragment to two events. As a LiveData observer it rebuilds the fragment's list
 * adapter from each new list of saved rows. As an AdsGlob callback it launches the system speech
 * recogniser. The recogniser's answer returns to VoiceFragment.onActivityResult, which stores the
 * text and observes the table again with a new instance of this class.
 */
package app.voice;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.commands.VoiceTextAdapter;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads.AdmobNativeAdAdapter;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads.AdsGlob;

import java.util.List;

public final class SpeechCallback implements Observer<Object>, AdsGlob.callback {
    /**
     * VoiceFragment passes 0 after saving a result and 1 on first load; onChanged handles both
     * values the same way.
     */
    public final int kind;
    public final VoiceFragment fragment;

    public SpeechCallback(VoiceFragment voiceFragment, int i) {
        this.kind = i;
        this.fragment = voiceFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                // Each emission replaces the adapter outright: fragment.adapter keeps the plain
                // VoiceTextAdapter while the RecyclerView receives the wrapper with an ad interval
                // of 4.
                List list = (List) obj;
                int defaultKind = VoiceFragment.DEFAULT_KIND;
                VoiceFragment voiceFragment = this.fragment;
                voiceFragment.adapter = new VoiceTextAdapter(voiceFragment.getActivity(), list);
                AdmobNativeAdAdapter nativeAdapter = AdmobNativeAdAdapter.Builder.with(voiceFragment.getActivity(), voiceFragment.adapter).adItemInterval(4).build();
                ((RecyclerView) voiceFragment.binding.list).setAdapter(nativeAdapter);
                return;
            }
            default: {
                List list = (List) obj;
                int defaultKind = VoiceFragment.DEFAULT_KIND;
                VoiceFragment voiceFragment = this.fragment;
                voiceFragment.adapter = new VoiceTextAdapter(voiceFragment.getActivity(), list);
                AdmobNativeAdAdapter nativeAdapter = AdmobNativeAdAdapter.Builder.with(voiceFragment.getActivity(), voiceFragment.adapter).adItemInterval(4).build();
                ((RecyclerView) voiceFragment.binding.list).setAdapter(nativeAdapter);
                return;
            }
        }
    }

    @Override // AdsGlob.callback
    public final void callback_inter() {
        int defaultKind = VoiceFragment.DEFAULT_KIND;
        VoiceFragment voiceFragment = this.fragment;
        voiceFragment.getClass();
        // Requests free-form English recognition with a prompt taken from resources; the
        // recogniser returns its candidates in the EXTRA_RESULTS list that onActivityResult reads.
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE", "en");
        intent.putExtra("android.speech.extra.PROMPT", voiceFragment.requireContext().getResources().getString(R.string.speech_prompt));
        try {
            // Request code 100 is the value VoiceFragment.onActivityResult checks before storing the result.
            voiceFragment.startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            // No activity on the device handles the recognise action, so a short toast is shown
            // instead.
            Toast.makeText(voiceFragment.getActivity(), voiceFragment.requireContext().getResources().getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }
}
