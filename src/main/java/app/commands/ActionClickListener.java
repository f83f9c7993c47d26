/*
 * Routes a row tap to an action chosen by kind, for two adapters. Kinds 0 and 2 expect an
 * ItemAdapter owner. They hand an ActionHandler (kind 0 or 1, which picks the detail screen) to
 * AdsGlob.inter_call, together with the adapter's activity. Kind 1 expects a CommandListAdapter
 * and runs ActionRunnable kind 1 on AsyncTask's background executor. An owner of the wrong type
 * fails with ClassCastException at click time.
 */
package app.commands;

import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads.AdsGlob;

import tasks.ActionRunnable;

import callbacks.AdCallback;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;

    public ActionClickListener(RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        RecyclerView.Adapter owner = this.owner;
        ItemAdapter itemAdapter;
        switch (kind) {
            case 0: {
                itemAdapter = (ItemAdapter) owner;
                ActionHandler handler = new ActionHandler(itemAdapter, position, 0);
                AdsGlob.inter_call(itemAdapter.activity, new AdCallback(handler, 1));
                break;
            }
            case 1: {
                CommandListAdapter commandListAdapter = (CommandListAdapter) owner;
                AsyncTask.execute(new ActionRunnable(commandListAdapter, position, 1));
                break;
            }
            // Any kind other than 0 or 1 lands here. ItemAdapter passes 2 for its setup rows, and
            // that becomes ActionHandler kind 1.
            default: {
                itemAdapter = (ItemAdapter) owner;
                ActionHandler handler = new ActionHandler(itemAdapter, position, 1);
                AdsGlob.inter_call(itemAdapter.activity, new AdCallback(handler, 1));
            }
        }

    }
}
