package app.log;

/** Where AppLog writes: level 0 (verbose-most) to 4 (info), a tag and the message. */
public interface LogSink {
    void log(int level, String tag, String msg);
}
