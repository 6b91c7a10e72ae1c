/*
 * Holds one benefit row: an image resource id and its text.
 */
package com.quavonex.shopping.module.mine.vip

import androidx.annotation.Keep

@Keep
data class VipQy(val img: Int, val txt: String)
