/*
 * When a command row's favorite icon is tapped, runs FavoriteToggleTask kind 1 for that row on
 * AsyncTask's background executor, using the position and holder captured when the row was bound.
 */
package app.commands;

import android.os.AsyncTask;
import android.view.View;

public final class FavoriteClickListener implements View.OnClickListener {
    public final CommandListAdapter adapter;
    public final int position;
    public final CommandViewHolder holder;

    public FavoriteClickListener(int position, CommandViewHolder holder, CommandListAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AsyncTask.execute(new FavoriteToggleTask(this.adapter, this.position, this.holder, 1));
    }
}
