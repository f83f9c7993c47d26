/*
 * ComputableLiveData calls compute on the executor when the value is first needed and again after
 * each invalidate. On its first run, compute registers a weak invalidation observer for the
 * queried table whose onInvalidated calls invalidate, so every committed write to that table
 * triggers a fresh query. The kind picks both the DAO cast and the row mapping, and dao must be of
 * the matching class or the cast throws.
 */
package favorites;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.favDb.FavListTable;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.traslatorDb.TraslatorListTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import dao.FavListDaoImpl;
import dao.TraslatorDaoImpl;

/**
 * A query's rows as LiveData, run on the given executor and run again whenever the queried table
 * changes, as Room's generated LiveData queries do. Kind 0 (the default branch) reads FavListTable rows through a
 * FavListDaoImpl; kind 1 reads alexa_TraslatorListTable rows through a TraslatorDaoImpl.
 */
public final class FavoriteLiveQuery extends ComputableLiveData<List> {
    /**
     * Typed as Object because it holds either DAO class; compute casts it according to kind.
     */
    public final Object dao;
    public final RoomSQLiteQuery query;
    public final int kind;
    /**
     * Kept in a field because addWeakObserver holds it only weakly; without this strong reference
     * it could be collected and updates would stop.
     */
    public InvalidationTracker.Observer observer;

    public FavoriteLiveQuery(Object dao, Executor executor, RoomSQLiteQuery query, int kind) {
        super(executor);
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    // Registers once, on the first run, so that a change to the table runs the query again.
    private void watch(RoomDatabase database, String table) {
        if (this.observer == null) {
            this.observer = new InvalidationTracker.Observer(table) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    invalidate();
                }
            };
            database.getInvalidationTracker().addWeakObserver(this.observer);
        }
    }

    @Override
    protected final List compute() {
        switch (this.kind) {
            case 1: {
                TraslatorDaoImpl traslatorDao = (TraslatorDaoImpl) this.dao;
                watch(traslatorDao.db, "alexa_TraslatorListTable");
                Cursor cursor = traslatorDao.db.query(this.query);
                try {
                    // getColumnIndexOrThrow fails at once if the query leaves out a column, for
                    // example a select without text, instead of reading the wrong data.
                    int idIndex = cursor.getColumnIndexOrThrow("id");
                    int textIndex = cursor.getColumnIndexOrThrow("text");
                    List<TraslatorListTable> rows = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        TraslatorListTable row = new TraslatorListTable();
                        row.rowId = cursor.getInt(idIndex);
                        // A NULL text stays null instead of becoming an empty string.
                        row.text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                        rows.add(row);
                    }
                    return rows;
                } finally {
                    // The cursor is closed on every path, including an error thrown while mapping
                    // rows, which then surfaces from compute.
                    cursor.close();
                }
            }
            // Any kind other than 1 takes this branch, so the favourites screen's kind 0 ends up
            // here.
            default: {
                FavListDaoImpl favoriteDao = (FavListDaoImpl) this.dao;
                watch(favoriteDao.database, "FavListTable");
                Cursor cursor = favoriteDao.database.query(this.query);
                try {
                    // Column names follow FavListDaoImpl's schema: value fills content,
                    // display_name fills title and fav fills position.
                    int idIndex = cursor.getColumnIndexOrThrow("id");
                    int valueIndex = cursor.getColumnIndexOrThrow("value");
                    int nameIndex = cursor.getColumnIndexOrThrow("display_name");
                    int favIndex = cursor.getColumnIndexOrThrow("fav");
                    List<FavListTable> rows = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        FavListTable row = new FavListTable();
                        row.favId = cursor.getInt(idIndex);
                        row.content = cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);
                        row.title = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        row.position = cursor.getInt(favIndex);
                        rows.add(row);
                    }
                    return rows;
                } finally {
                    cursor.close();
                }
            }
        }
    }
}
