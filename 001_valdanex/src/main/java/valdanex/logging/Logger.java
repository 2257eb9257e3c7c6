package valdanex.logging;

/**
 * Writes debug lines to standard output.
 */
public class Logger {
    /**
     * Tests expect exactly "[DEBUG] " plus the message and the platform line separator.
     */
    public static void DEBUG(String message) {
        System.out.println("[DEBUG] " + message);
    }
}
