/*
 * Keeps a command row's favorite icon in step with the FavListTable rows, across three kinds that
 * share one adapter, holder and position. Kind 0 subscribes a FavoriteObserver to a live query
 * over the whole table. That observer starts kind 2, which looks up this row by value and display
 * name and posts the matching icon. Kind 1 looks the row up by value, then either deletes it or
 * starts an insert, and posts the opposite icon.
 */
package app.commands;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.CommandListActivity;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.favDb.FavListTable;

import java.util.ArrayList;

import favorites.FavListDao;
import favorites.FavoriteInsertTask;
import favorites.FavoriteLiveQuery;

import model.CommandItem;

import dao.FavListDaoImpl;

import repository.FavoriteRepository;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.room.RoomSQLiteQuery;

/**
 * One command row. Kinds 1 and 2 query the database synchronously, so their callers start them
 * with AsyncTask.execute rather than on the main thread; they hand the icon back to the main thread.
 */
public final class FavoriteToggleTask implements Runnable {
    public final CommandListAdapter adapter;
    public final int kind;
    public final CommandViewHolder holder;
    public final int position;

    /**
     * The three-argument form is kind 0. CommandListAdapter posts it with runOnUiThread because
     * LiveData.observe must be called on the main thread.
     */
    public FavoriteToggleTask(int position, CommandViewHolder holder, CommandListAdapter adapter) {
        this.kind = 0;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CommandViewHolder holder = this.holder;
        int position = this.position;
        CommandListAdapter adapter = this.adapter;
        // 0: observe the favorites table, 1: toggle the favorite, other: refresh the icon
        switch (kind) {
            case 0: {
                FavListDaoImpl dao = (FavListDaoImpl) (FavListDao) adapter.favoriteDb.dao;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from FavListTable ", 0);
                // The observer is bound to the activity's lifecycle. It receives updates only
                // while the activity is at least started, and it is removed when the activity is
                // destroyed.
                ComputableLiveData liveQuery = new FavoriteLiveQuery(dao, dao.database.getQueryExecutor(), query, 0);
                CommandListActivity activity = adapter.activity;
                FavoriteObserver observer = new FavoriteObserver(adapter, position, holder);
                liveQuery.getLiveData().observe(activity, observer);
                return;
            }
            case 1: {
                FavoriteRepository favoriteRepository = adapter.favoriteDb;
                // items must be the mode-0 ArrayList of CommandItem; a favorites-mode adapter
                // fails this cast.
                String value = ((CommandItem) ((ArrayList) adapter.items).get(position)).value;
                FavListDaoImpl dao = (FavListDaoImpl) (FavListDao) favoriteRepository.dao;
                RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM FavListTable WHERE value = ? AND fav=0 ", 1);
                // A null value is bound as SQL NULL instead of as a string.
                if (value == null) {
                    sqlQuery.bindNull(1);
                } else {
                    sqlQuery.bindString(1, value);
                }
                Cursor cursor = dao.database.query(sqlQuery);
                boolean found = false;
                try {
                    if (cursor.moveToFirst()) {
                        // found is true only when a row matches and the first column of the first
                        // row is non-zero. No matching row leaves it false.
                        found = cursor.getInt(0) != 0;
                    }
                } finally {
                    // The cursor is closed and the pooled query released even if reading throws.
                    cursor.close();
                    sqlQuery.release();
                }
                FavoriteRepository repository = adapter.favoriteDb;
                // When found is true, the row is deleted by display name and value and the
                // unselected icon is shown. When it is false, a new row is inserted and the
                // selected icon is shown.
                if (found) {
                    repository.delete(((CommandItem) ((ArrayList) adapter.items).get(position)).displayName, ((CommandItem) ((ArrayList) adapter.items).get(position)).value);
                    adapter.activity.runOnUiThread(() -> holder.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite1));
                } else {
                    String title = ((CommandItem) ((ArrayList) adapter.items).get(position)).displayName;
                    String content = ((CommandItem) ((ArrayList) adapter.items).get(position)).value;
                    FavListTable table = new FavListTable();
                    table.title = title;
                    table.content = content;
                    // New favorites are saved with position 0, with title and content taken from
                    // the item's displayName and value.
                    table.position = 0;
                    // The selected icon is posted right after the insert is started, without
                    // waiting for the row to be written.
                    new FavoriteInsertTask((FavListDao) repository.dao).execute(new FavListTable[]{table});
                    adapter.activity.runOnUiThread(() -> holder.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite_select));
                }
                return;
            }
            // The default kind is started by FavoriteObserver when the table has rows. It checks
            // this row and sets the icon to selected or unselected.
            default: {
                FavoriteRepository favoriteRepository = adapter.favoriteDb;
                String title = ((CommandItem) ((ArrayList) adapter.items).get(position)).displayName;
                String content = ((CommandItem) ((ArrayList) adapter.items).get(position)).value;
                FavListDaoImpl db = (FavListDaoImpl) (FavListDao) favoriteRepository.dao;

                // Unlike kind 1, this query matches on both value and display_name and has no fav
                // condition.
                RoomSQLiteQuery sqlQuery1 = RoomSQLiteQuery.acquire("SELECT * FROM FavListTable WHERE value = ? AND display_name =? ", 2);
                if (content == null) {
                    sqlQuery1.bindNull(1);
                } else {
                    sqlQuery1.bindString(1, content);
                }
                if (title == null) {
                    sqlQuery1.bindNull(2);
                } else {
                    sqlQuery1.bindString(2, title);
                }
                Cursor cursor1 = db.database.query(sqlQuery1);
                boolean exists = false;
                try {
                    if (cursor1.moveToFirst()) {
                        exists = cursor1.getInt(0) != 0;
                    }
                } finally {
                    cursor1.close();
                    sqlQuery1.release();
                }

                // The icon view is read here, on the background thread, and the posted lambda sets
                // the resource on that same view.
                ShapeableImageView imageView = holder.binding.favoriteIcon;
                if (exists) {
                    adapter.activity.runOnUiThread(() -> imageView.setImageResource(R.drawable.ic_favorite_select));
                } else {
                    adapter.activity.runOnUiThread(() -> imageView.setImageResource(R.drawable.ic_favorite1));
                }
            }
        }

    }

    public FavoriteToggleTask(CommandListAdapter adapter, int position, CommandViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
