/*
 * Plain row holder for one saved text, keyed by rowId.
 */
package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.traslatorDb;

public class TraslatorListTable {
    public int rowId;

    public String text;
}
