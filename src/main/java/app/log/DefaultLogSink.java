package app.log;

import android.util.Log;

/** AppLog's default sink: Android's log; level 4 (logInfo) is info, 2 and 3 debug, below that verbose. */
public class DefaultLogSink implements LogSink {
    @Override
    public void log(int level, String tag, String msg) {
        Log.println(level >= 4 ? Log.INFO : level >= 2 ? Log.DEBUG : Log.VERBOSE, tag, msg);
    }
}
