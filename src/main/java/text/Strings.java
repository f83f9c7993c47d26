package text;

/**
 * String building shared by callers.
 */
public final class Strings {
    private Strings() {
    }

    /** Appends middle and end to builder and returns the whole text. */
    public static String concat(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
