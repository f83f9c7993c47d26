package generated;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.favDb.FavListDatabase_Impl;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.traslatorDb.TraslatorListDatabase_Impl;

/**
 * The schema step of a database's RoomOpenHelper, as Room generates it. Kind 1 is FavListDatabase:
 * FavListTable with the id first, then value, display_name and fav. Kind 2 is TraslatorListDatabase:
 * alexa_TraslatorListTable with the id first, then the text.
 */
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;
    public final int kind;

    public DatabaseOpenDelegate(RoomDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        switch (this.kind) {
            case 1:
                db.execSQL("CREATE TABLE IF NOT EXISTS `FavListTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT, `display_name` TEXT, `fav` INTEGER NOT NULL)");
                break;
            case 2:
                db.execSQL("CREATE TABLE IF NOT EXISTS `alexa_TraslatorListTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT)");
                break;
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        switch (this.kind) {
            case 1:
                db.execSQL("DROP TABLE IF EXISTS `FavListTable`");
                break;
            case 2:
                db.execSQL("DROP TABLE IF EXISTS `alexa_TraslatorListTable`");
                break;
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    // Room's open step: the database keeps the open connection and starts its invalidation
    // tracker, which LiveData queries need to hear of changes.
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        switch (this.kind) {
            case 1:
                ((FavListDatabase_Impl) this.database).onOpened(db);
                break;
            case 2:
                ((TraslatorListDatabase_Impl) this.database).onOpened(db);
                break;
        }
    }
}
