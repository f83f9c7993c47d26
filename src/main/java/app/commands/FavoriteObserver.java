/*
 * Serves two unrelated roles. As an observer of the favorites live query, onChanged resets the row
 * icon when the table is empty and otherwise starts FavoriteToggleTask kind 2 in the background to
 * check this row. As a BackgroundTask, call asks the presenter's DataLoader to load position + 1
 * for the model.
 */
package app.commands;

import android.os.AsyncTask;

import androidx.lifecycle.Observer;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;

import java.util.List;

import presenters.DataLoader;
import presenters.DataPresenter;

import data.CommandModel;

import jobs.BackgroundTask;

/**
 * onChanged observes favorites for one command row. call reloads through a DataPresenter. The Object
 * fields are cast differently for each use.
 */
public final class FavoriteObserver implements Observer<Object>, BackgroundTask {
    public final Object adapter;
    public final Object holder;
    public final int position;

    public FavoriteObserver(CommandListAdapter adapter, int position, CommandViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onChanged(Object value) {
        CommandListAdapter commandListAdapter = (CommandListAdapter) this.adapter;
        CommandViewHolder commandViewHolder = (CommandViewHolder) this.holder;
        List favorites = (List) value;
        // Emptiness is checked for the whole table, not for this row. Once any favorite is saved,
        // the row's own state comes from kind 2.
        if (favorites.size() == 0) {
            commandViewHolder.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite1);
        } else {
            AsyncTask.execute(new FavoriteToggleTask(commandListAdapter, this.position, commandViewHolder, 2));
        }

    }

    @Override
    public final Object call() {
        DataPresenter presenter = (DataPresenter) this.adapter;
        CommandModel model = (CommandModel) this.holder;
        // For example, position 4 loads 5, with false as the third argument.
        int next = this.position + 1;
        ((DataLoader) presenter.loader).load(model, next, false);

        return null;
    }
}
