/*
 * Filters log calls by a global minimum level and an on/off switch before passing them to a shared
 * LogSink; LogBuffer collects text piece by piece and routes it through the same filter when
 * flushed.
 */
package app.log;

public class AppLog {
    public static boolean enabled = true;
    // Messages with a level below this one are dropped (levels run from 0 to 4)
    public static int level = 0;
    public static LogSink logger = new DefaultLogSink();

    public static LogBuffer createBuffer(int level){
        return new LogBuffer(level);
    }

    public static void logInfo(String tag, String log) {
        if (level <= 4 && enabled) {
            logger.log(4, tag, log);
        }
    }

    public static void logVerbose(String tag, String log) {
        if (level <= 1 && enabled) {
            logger.log(1, tag, log);
        }
    }

    public static class LogBuffer{
        public StringBuilder buffer;
        public int level;
        public String tag;

        public LogBuffer(int level){
            this.level = level;
            buffer = new StringBuilder();
        }

        /**
         * Flushing does not clear the buffer, so a second flush writes the collected text again,
         * and a level outside 0 to 4 matches no case and is dropped. With AppLog.level at 2, a
         * buffer at level 3 is written and one at level 1 is not.
         */
        public void flush(){
            String log = buffer.toString();
            switch (level){
                case 0:
                    if (AppLog.level <= 0 && enabled) {
                        logger.log(0, tag, log);
                    }
                    break;

                case 1:
                    logVerbose(tag, log);
                    break;

                case 2:
                    if (AppLog.level <= 2 && enabled) {
                        logger.log(2, tag, log);
                    }
                    break;

                case 3:
                    if (AppLog.level <= 3 && enabled) {
                        logger.log(3, tag, log);
                    }
                    break;

                case 4:
                    logInfo(tag, log);
                    break;
            }
        }
    }
}
