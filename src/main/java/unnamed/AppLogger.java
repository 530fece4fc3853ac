/*
 * Single shared logger whose getInstance creates the instance on first call; each method joins a
 * tag and a message and forwards them only while a Logger is set.
 */
package unnamed;

public final class AppLogger {
    private static AppLogger instance;
    private Logger logger;

    public static AppLogger getInstance() {
        if (instance == null) {
            instance = new AppLogger();
        }
        return instance;
    }

    private AppLogger() {
    }

    /**
     * Error lines join tag and message with a colon and info and warning lines with a dash, e.g.
     * "Net" and "timeout" give "Net: timeout".
     */
    public final void logError(String str, String str2) {
        if (this.logger != null) {
            this.logger.error(str + ": " + str2);
        }
    }

    public final void logInfo(String str, String str2) {
        if (this.logger != null) {
            this.logger.info(str + " - " + str2);
        }
    }

    public final void logWarning(String str, String str2) {
        if (this.logger != null) {
            this.logger.warning(str + " - " + str2);
        }
    }
}
