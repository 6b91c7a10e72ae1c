package com.quavonex.baselib.logging;

import androidx.annotation.Keep;

import okhttp3.Request;

import java.io.IOException;

@Keep
public interface BufferListener {
    String getJsonResponse(Request response) throws IOException;
}
