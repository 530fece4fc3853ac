package unnamed;

/**
 * Where AppLogger sends its lines.
 */
public interface Logger {
    /**
     * Each level takes one finished message; there are no formatting arguments.
     */
    void error(String message);

    void info(String message);

    void warning(String message);
}
