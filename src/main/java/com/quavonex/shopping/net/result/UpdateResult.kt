/*
 * Describes an app update: version name, download link, notes and whether updating is needed.
 */
package com.quavonex.shopping.net.result

import com.google.gson.annotations.SerializedName

data class UpdateResult(
    val versionName: String,
    @SerializedName("down_url")
    val downloadUrl: String,
    val needUpdate: Boolean,
    val note: String,
    val android_version: Int
)
