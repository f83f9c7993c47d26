package app.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charsets of the files the app writes itself.
 */
public final class Encodings {
    /** The charset of LruDiskCache's journal lines. */
    public static final Charset LINE_CHARSET = StandardCharsets.US_ASCII;

    private Encodings() {
    }
}
