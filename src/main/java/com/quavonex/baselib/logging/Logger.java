package com.quavonex.baselib.logging;

import androidx.annotation.Keep;

import app.http.logging.AppLogger;

@Keep
public interface Logger {

    void log(int level, String tag, String msg);

    Logger DEFAULT = new AppLogger();
}
