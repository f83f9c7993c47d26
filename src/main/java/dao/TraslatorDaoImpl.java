package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.traslatorDb.TraslatorListDatabase;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.traslatorDb.TraslatorListTable;

import translations.TraslatorDao;

/**
 * The saved-text DAO of TraslatorListDatabase. Each write runs in a transaction, so that Room's
 * invalidation tracker sees it and live queries over the table emit again.
 */
public final class TraslatorDaoImpl implements TraslatorDao {
    public final TraslatorListDatabase db;
    public final EntityInsertionAdapter<TraslatorListTable> insertAdapter;

    public TraslatorDaoImpl(TraslatorListDatabase db, int kind) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<TraslatorListTable>(db) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL, so SQLite assigns the next id.
                return "INSERT OR ABORT INTO `alexa_TraslatorListTable` (`id`,`text`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TraslatorListTable table) {
                statement.bindLong(1, table.rowId);
                if (table.text == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, table.text);
                }
            }
        };
    }

    @Override
    public final void insert(TraslatorListTable table) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertAdapter.insert(table);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void delete(String text) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = db.compileStatement("DELETE FROM alexa_TraslatorListTable WHERE text = ?");
        // A null text binds NULL, which "text = ?" never matches.
        if (text == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, text);
        }
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
