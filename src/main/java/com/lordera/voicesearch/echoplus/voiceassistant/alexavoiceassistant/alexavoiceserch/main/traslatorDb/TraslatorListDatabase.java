/*
 * Abstract Room database that hands out TraslatorDao and has a static field for one shared
 * instance.
 */
package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.traslatorDb;

import translations.TraslatorDao;

import androidx.room.RoomDatabase;

public abstract class TraslatorListDatabase extends RoomDatabase
{
    public abstract TraslatorDao traslatorDao();
    public static TraslatorListDatabase instance;
}
