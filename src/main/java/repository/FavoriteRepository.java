package repository;

import android.content.Context;

import androidx.room.Room;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.favDb.FavListDatabase;

import favorites.FavListDao;

/**
 * The favourites table for a screen. The database is built once and kept in
 * FavListDatabase.instance; calls run on the caller's thread.
 */
public final class FavoriteRepository {
    public final FavListDao dao;

    public FavoriteRepository(Context context) {
        synchronized (FavListDatabase.class) {
            if (FavListDatabase.instance == null) {
                FavListDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), FavListDatabase.class, "FavListDatabase").build();
            }
        }
        this.dao = FavListDatabase.instance.favListDao();
    }

    public final void delete(String displayName, String value) {
        this.dao.delete(displayName, value);
    }
}
