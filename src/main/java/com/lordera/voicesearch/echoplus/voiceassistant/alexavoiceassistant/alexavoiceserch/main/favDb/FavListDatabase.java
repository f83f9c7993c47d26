package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.favDb;

import favorites.FavoriteDbProvider;

import o1.p_2;

/**
 * Keeps one shared instance in a static field; favListDao gives access to the favourites data.
 */
public abstract class FavListDatabase extends p_2
{
    public abstract FavoriteDbProvider favListDao();
    public static FavListDatabase instance;
}
