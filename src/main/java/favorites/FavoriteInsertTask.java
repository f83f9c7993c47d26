/*
 * Runs dao.insert for the first row passed to execute, on AsyncTask's background thread; any
 * further rows are ignored and nothing is returned.
 */
package favorites;

import android.os.AsyncTask;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.favDb.FavListTable;

/**
 * Writes favourites rows off the main thread.
 */
public final class FavoriteInsertTask extends AsyncTask<FavListTable, Void, Void> {
    public final FavListDao dao;

    public FavoriteInsertTask(FavListDao dao) {
        this.dao = dao;
    }

    @Override
    protected final Void doInBackground(FavListTable... rows) {
        this.dao.insert(rows[0]);
        return null;
    }
}
