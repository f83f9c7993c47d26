/*
 * Writes one saved-text row through the given DAO on AsyncTask's worker thread.
 */
package repository;

import android.os.AsyncTask;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.traslatorDb.TraslatorListTable;

import translations.TraslatorDao;

/**
 * Inserts the given saved-text rows on AsyncTask's background thread.
 */
public final class InsertTranslationTask extends AsyncTask<TraslatorListTable, Void, Void> {
    public final TraslatorDao dao;

    public InsertTranslationTask(TraslatorDao dao) {
        this.dao = dao;
    }

    @Override
    protected final Void doInBackground(TraslatorListTable... tables) {
        // Only tables[0] is written: further rows passed to execute are not inserted, and execute
        // with no rows throws ArrayIndexOutOfBoundsException.
        this.dao.insert(tables[0]);
        return null;
    }
}
