package app.engine;

/**
 * What a disk cache put writes: data, the DataEncoder that writes it and its EncodeOptions.
 */
public final class DataCacheWriter {
    public final Object encoder;
    public final Object data;
    public final Object options;

    public DataCacheWriter(Object encoder, Object data, Object options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }
}
