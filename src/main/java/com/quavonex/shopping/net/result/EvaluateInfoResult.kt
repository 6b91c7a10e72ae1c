/*
 * Holds one review's details tied to an order, product and option value; rating stays a string and
 * images form a list.
 */
package com.quavonex.shopping.net.result

data class EvaluateInfoResult(val image: List<String>,
                              val option_value_id: String,
                              val order_id: String,
                              val product_id: String,
                              val rating: String,
                              val review_id: String,
                              val text: String)
