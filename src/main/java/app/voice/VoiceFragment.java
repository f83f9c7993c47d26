/*
 * Voice screen that records spoken text and lists every row saved in the alexa_TraslatorListTable
 * table. onCreateView binds four views by id, loads a small native ad, builds a
 * TranslatorViewModel and observes a live query over the table through SpeechCallback.
 * SpeechCallback swaps in a fresh VoiceTextAdapter whenever rows arrive. A click listener is set
 * on the voice button. When the recogniser started by SpeechCallback.callback_inter returns,
 * onActivityResult saves the first result and observes the table again.
 */
package app.voice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ComputableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.Fragment;

import app.commands.VoiceTextAdapter;

import binding.ScreenBinding;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads.AdsGlob;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.traslatorDb.TraslatorListTable;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

import translations.TraslatorDao;

import dao.TraslatorDaoImpl;

import java.util.ArrayList;

import dialogs.DialogCloseListener;

import favorites.FavoriteLiveQuery;

import androidx.room.RoomSQLiteQuery;

import repository.InsertTranslationTask;

import viewmodel.TranslatorViewModel;

public class VoiceFragment extends Fragment {
    public static final int DEFAULT_KIND;
    /**
     * Created in onCreateView and used again by onActivityResult for its dao.
     */
    public TranslatorViewModel viewModel;
    public ScreenBinding binding;
    /**
     * Set by SpeechCallback on each emission; holds the unwrapped adapter, not the wrapper
     * attached to the RecyclerView.
     */
    public VoiceTextAdapter adapter;

    static {
        DEFAULT_KIND = 0;
    }

    // Stores the recognised speech and reloads the saved list.
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK; a cancelled recognition, another request code or a missing
        // intent leaves everything unchanged.
        if (i == 100 && i2 == -1 && intent != null) {
            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            TraslatorListTable traslatorModel = new TraslatorListTable();
            // Only the first entry of the result list is stored.
            traslatorModel.text = stringArrayListExtra.get(0);
            this.viewModel.getClass();
            new InsertTranslationTask((TraslatorDao) this.viewModel.dao).execute(new TraslatorListTable[]{traslatorModel});
            this.viewModel.getClass();
            // The cast needs the view model's dao to be a TraslatorDaoImpl, whose db supplies the
            // executor the live query runs on.
            TraslatorDaoImpl daoImpl = (TraslatorDaoImpl) (TraslatorDao) this.viewModel.dao;
            daoImpl.getClass();
            // Zero bind arguments, since the query selects every row without a filter.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from alexa_TraslatorListTable", 0);
            ComputableLiveData liveQuery = new FavoriteLiveQuery(daoImpl, daoImpl.db.getQueryExecutor(), query, 1);
            SpeechCallback speechCallback = new SpeechCallback(this, 0);
            // The observer is tied to the activity's lifecycle rather than the fragment's, so it
            // keeps receiving updates while the activity is alive.
            liveQuery.getLiveData().observe(getActivity(), speechCallback);
        }
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_voice, viewGroup, false);
        // id always holds the view being looked up, so if any lookup returns null the exception
        // below names that missing view.
        int id = R.id.banner_layout;
        CircularRevealFrameLayout bannerLayout = ViewBindings.findChildViewById(view, R.id.banner_layout);
        if (bannerLayout != null) {
            id = R.id.img_voiceapp;
            ShapeableImageView voiceButton = ViewBindings.findChildViewById(view, R.id.img_voiceapp);
            if (voiceButton != null) {
                id = R.id.native_layout;
                CircularRevealFrameLayout nativeLayout = ViewBindings.findChildViewById(view, R.id.native_layout);
                if (nativeLayout != null) {
                    id = R.id.rcy_list;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rcy_list);
                    if (recyclerView != null) {
                        // Reached only after all four lookups succeed: banner, voice button,
                        // native container, list, checked in that order, with the first null
                        // ending the chain.
                        this.binding = new ScreenBinding((CircularRevealRelativeLayout) view, bannerLayout, voiceButton, nativeLayout, recyclerView, 3);

                        AdsGlob.small_native_call(getActivity(), (CircularRevealFrameLayout) this.binding.adContainer);

                        this.viewModel = new TranslatorViewModel(getActivity());
                        ((RecyclerView) this.binding.list).setHasFixedSize(true);
                        ((RecyclerView) this.binding.list).setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                        this.viewModel.getClass();
                        TraslatorDaoImpl daoImpl = (TraslatorDaoImpl) (TraslatorDao) this.viewModel.dao;
                        daoImpl.getClass();
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from alexa_TraslatorListTable", 0);

                        // Kind 1 marks the first load; its rows fill the list through the same
                        // adapter setup as later updates.
                        ComputableLiveData liveQuery = new FavoriteLiveQuery(daoImpl, daoImpl.db.getQueryExecutor(), query, 1);
                        SpeechCallback speechCallback = new SpeechCallback(this, 1);
                        liveQuery.getLiveData().observe(getActivity(), speechCallback);


                        ((ShapeableImageView) binding.actionButton).setOnClickListener(new DialogCloseListener(5, this));

                        return ((CircularRevealRelativeLayout) binding.root);
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
