package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.traslatorDb;

import translations.TraslatorDao;

import o1.p_2;

/**
 * Keeps one shared instance in a static field; traslatorDao gives access to the stored texts.
 */
public abstract class TraslatorListDatabase extends p_2
{
    public abstract TraslatorDao traslatorDao();
    public static TraslatorListDatabase instance;
}
