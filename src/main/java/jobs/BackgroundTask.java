package jobs;

/**
 * A unit of work run off the main thread; call returns its result, or null when there is none.
 */
public interface BackgroundTask {
    Object call();
}
