package app.loading;

import java.io.File;

/**
 * Writes data to a file; returns true when the file holds the whole of it.
 */
public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
