package unnamed;

/**
 * Called after a failure whose message the caller has already built; the call carries no details.
 */
public final class ErrorReporter {
    public static void report() {
        // The tag and text are fixed, so every report logs the same line.
        AppLogger.getInstance().logError("VIDEOAPP", "Error reported");
    }
}
