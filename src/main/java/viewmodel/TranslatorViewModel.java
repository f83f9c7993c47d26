package viewmodel;

import android.content.Context;

import androidx.room.Room;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.traslatorDb.TraslatorListDatabase;

import translations.TraslatorDao;

/**
 * Gives the voice screen the saved-text DAO of the one shared TraslatorListDatabase, which it
 * builds on first use.
 */
public class TranslatorViewModel {
    public final TraslatorDao dao;

    public TranslatorViewModel(Context context) {
        synchronized (TraslatorListDatabase.class) {
            if (TraslatorListDatabase.instance == null) {
                TraslatorListDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), TraslatorListDatabase.class, "TraslatorListDatabase").build();
            }
        }
        this.dao = TraslatorListDatabase.instance.traslatorDao();
    }
}
