package com.quavonex.baselib.logging;

import androidx.annotation.Keep;

@Keep
public enum Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
