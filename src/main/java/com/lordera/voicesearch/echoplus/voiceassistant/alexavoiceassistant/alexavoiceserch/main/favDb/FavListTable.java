/*
 * Plain row holder for one favourite: an id, a position, a title and content.
 */
package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.favDb;

public class FavListTable {
    public int favId;

    public int position;
    public String title;
    public String content;
}
