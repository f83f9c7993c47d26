package app.loading;

/**
 * Options handed to a DataEncoder with the data it writes.
 */
public final class EncodeOptions {
}
