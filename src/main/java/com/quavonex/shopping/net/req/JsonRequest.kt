package com.quavonex.shopping.net.req

import app.share.md5
import com.google.gson.GsonBuilder

open class JsonRequest {
    val SHA1: String
        get() {
            return md5(this.toString() + "SIGN_SALT_PLACEHOLDER")
        }

    // Nulls and complex map keys are serialized; HTML characters are not escaped
    override fun toString(): String {
        val gson= GsonBuilder()
            .serializeNulls()
            .enableComplexMapKeySerialization()
            .disableHtmlEscaping()
            .create()
        return gson.toJson(this)
    }
}
