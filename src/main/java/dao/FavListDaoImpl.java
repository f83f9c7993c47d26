/*
 * Keeps a prepared insert adapter and a shared delete statement for FavListTable, both tied to one
 * RoomDatabase. insert and delete each run one statement between beginTransaction and
 * endTransaction and mark it successful only when it completes without throwing, so a failed write
 * rolls back and each committed change reaches the table's invalidation observers.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.favDb.FavListTable;

import favorites.FavListDao;

/**
 * FavListDatabase's DAO, written as Room generates one: FavListTable's favId, content, title and
 * position are the columns id, value, display_name and fav. Calls run on the caller's thread.
 */
public final class FavListDaoImpl implements FavListDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<FavListTable> insertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public FavListDaoImpl(RoomDatabase database, int kind) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<FavListTable>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns a favId of 0 into NULL, so SQLite assigns a fresh id; with OR
                // ABORT, a clash on an explicit id throws instead of replacing the row.
                return "INSERT OR ABORT INTO `FavListTable` (`id`,`value`,`display_name`,`fav`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FavListTable entity) {
                // The binding order must match the column list above: 1 id, 2 value, 3
                // display_name, 4 fav.
                statement.bindLong(1, entity.favId);
                if (entity.content == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.content);
                }
                if (entity.title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.title);
                }
                statement.bindLong(4, entity.position);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                // Matches on both the command name and the text, so every favourite row for that
                // pair is removed, duplicates included; NULL arguments match nothing.
                return "DELETE FROM FavListTable WHERE display_name = ? AND value = ?";
            }
        };
    }

    @Override
    public final void insert(FavListTable favListTable) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(favListTable);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void delete(String displayName, String value) {
        this.database.assertNotSuspendingTransaction();
        // acquire can hand back the one shared compiled statement, so it must be released in the
        // finally below once the delete has run.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        if (displayName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, displayName);
        }
        if (value == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }
}
