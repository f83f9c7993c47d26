package favorites;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.favDb.FavListTable;

/**
 * The favourites table's data access: add a row, remove the rows of one command.
 */
public interface FavListDao {
    void insert(FavListTable favListTable);

    void delete(String displayName, String value);
}
