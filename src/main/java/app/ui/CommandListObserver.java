/*
 * Reacts to each update of an observed list by switching the activity between its empty view and
 * its command list, and finishes the activity when dismissed. Each non-empty update gives the
 * RecyclerView a new LinearLayoutManager and a new CommandListAdapter built from the whole list.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.commands.CommandListAdapter;
import app.common.ActionCallback;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.CommandListActivity;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

import java.util.List;

public final class CommandListObserver implements ActionCallback, Observer<Object> {
    public final CommandListActivity activity ;

   public CommandListObserver(CommandListActivity activity) {
        this.activity = activity ;
    }
    @Override
    public final void onDismiss() {
      activity.finish();
    }

    @Override
    public final void onChanged(Object o) {
         // The cast assumes the observed value is a List, and a null value throws at size().
         List commands = (List) o;
         // An empty list shows only the empty view. Any other size shows only the RecyclerView,
         // rebuilt from the full list on every change.
         if (commands.size() == 0) {
             ((CircularRevealLinearLayout) activity.binding.emptyView).setVisibility(View.VISIBLE);
             ((RecyclerView) activity.binding.commandList).setVisibility(View.GONE);
         } else {
             ((CircularRevealLinearLayout) activity.binding.emptyView).setVisibility(View.GONE);
             ((RecyclerView) activity.binding.commandList).setVisibility(View.VISIBLE);
             ((RecyclerView) activity.binding.commandList).setLayoutManager(new LinearLayoutManager(activity));
             ((RecyclerView) activity.binding.commandList).setAdapter(new CommandListAdapter(activity, commands));
         }

    }
}
