/*
 * Abstract Room database that hands out FavListDao and has a static field for one shared instance.
 */
package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.favDb;

import favorites.FavListDao;

import androidx.room.RoomDatabase;

public abstract class FavListDatabase extends RoomDatabase
{
    public abstract FavListDao favListDao();
    public static FavListDatabase instance;
}
