/*
 * Wraps a mutable ArrayList of RecommendProduct entries and implements java.io.Serializable.
 */
package com.quavonex.shopping.net.result

import java.io.Serializable

data class QueryBarCodeResult(
    val recommend: ArrayList<RecommendProduct>

):Serializable
