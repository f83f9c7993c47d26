package translations;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.traslatorDb.TraslatorListTable;

/**
 * Writes to the saved-text table alexa_TraslatorListTable. Both calls touch the database, so
 * callers run them off the main thread.
 */
public interface TraslatorDao {
    void insert(TraslatorListTable table);

    // Removes every row holding this text.
    void delete(String text);
}
