/*
 * Implements the favourites database on Room's base class. It builds the SQLite open helper around
 * a DatabaseOpenDelegate and tracks changes to FavListTable. After opening, onOpened stores the
 * connection and starts invalidation tracking. favListDao lazily builds one FavListDaoImpl per
 * database, and clearAllTables empties the table and compacts the file.
 */
package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.favDb;

import generated.DatabaseOpenDelegate;

import android.content.Context;

import favorites.FavListDao;

import dao.FavListDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FavListDatabase_Impl extends FavListDatabase {
  public volatile FavListDaoImpl daoInstance;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Only FavListTable is registered with the tracker, so only changes to that table are reported
    // to observers.
    return new InvalidationTracker(this, "FavListTable");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseOpenDelegate(this,1,1), "2174934f482feb08db2b76376912b97b", "5daa26eeaf54e9ba1d99a14f182c70a4");
    final Context context = config.context;
    // The helper cannot be built without a context, so a configuration lacking one fails here
    // rather than later.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    SupportSQLiteOpenHelper.Configuration.Builder configuration = SupportSQLiteOpenHelper.Configuration.builder(context);
    configuration.name(config.name);
    configuration.callback(_openCallback);
    configuration.noBackupDirectory(false);
    // The configuration's factory builds the helper; the database file is opened later, on first
    // access.
    return config.sqliteOpenHelperFactory.create(configuration.build());
  }

  // Called by DatabaseOpenDelegate once the file is open, as Room's generated onOpen does.
  public final void onOpened(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread, unless the database allows main-thread queries,
    // because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FavListTable`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if the delete threw; in that case setTransactionSuccessful was skipped, so
      // ending the transaction rolls the delete back.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while the caller still holds
      // an outer one; the full WAL checkpoint just before writes logged pages back to the main
      // file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final FavListDao favListDao() {
    // Double-checked locking: the volatile field lets this unlocked read see a fully built DAO,
    // and the second check under the lock stops two threads from each creating one.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new FavListDaoImpl(this, 1);
        }
        return daoInstance;
      }
    }
  }
}
