package app.timing;

/**
 * The clock that tells wall time, System.currentTimeMillis().
 */
public final class WallClock {
}
