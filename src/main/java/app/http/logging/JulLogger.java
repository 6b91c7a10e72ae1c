/*
 * Sends a message to a java.util.logging logger named by the tag, which is optionally prefixed
 * from a two-entry table that alternates between calls.
 */
package app.http.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes log messages through java.util.logging.
 */
public class JulLogger {

    public static String[] prefixes = new String[] { "", "" };
    public static int prefixIndex = 0;

    public static void log(int level, String tag, String message, boolean concatTag) {
        String tag1;
        if (concatTag) {
            // XOR with 1 flips the shared index 0, 1, 0, 1, so consecutive prefixed calls take
            // alternate entries.
            prefixIndex = prefixIndex ^ 1;
            tag1 = prefixes[prefixIndex] + tag;
        } else {
            tag1 = tag;
        }
        Logger logger = concatTag ? Logger.getLogger(tag1) : Logger.getLogger(tag);
        // Level 4 is logged as INFO, everything else as WARNING
        switch (level) {
            case 4:
                logger.log(Level.INFO, message);
                break;
            default:
                logger.log(Level.WARNING, message);

        }
    }
}
