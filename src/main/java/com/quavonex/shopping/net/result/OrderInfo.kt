/*
 * Wraps a single address string, the only field this order class carries.
 */
package com.quavonex.shopping.net.result

data class OrderInfo(val address: String)
