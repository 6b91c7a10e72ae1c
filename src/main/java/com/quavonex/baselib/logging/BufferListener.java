package com.quavonex.baselib.logging;

import androidx.annotation.Keep;

import network.HttpResponse;

import java.io.IOException;

@Keep
public interface BufferListener {
    String getJsonResponse(HttpResponse response) throws IOException;
}
