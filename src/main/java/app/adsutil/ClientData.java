package app.adsutil;

/**
 * What the ads client tells about itself: its SDK version.
 */
public final class ClientData {
    public final String version;

    public ClientData(String version) {
        this.version = version;
    }
}
