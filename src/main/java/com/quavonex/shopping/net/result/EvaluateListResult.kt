/*
 * Describes one ordered product line with its name, quantity, image and chosen options, together
 * with the Evaluate records already attached to it.
 */
package com.quavonex.shopping.net.result

/**
 * Quantity and evaluate_status are strings, so any numeric or status check must parse or compare
 * text; option_value_name may hold several names.
 */
data class EvaluateListResult(val order_product_id: String,
                              val order_id: String,
                              val product_id: String,
                              val name: String,
                              val quantity: String,
                              val image: String,
                              val option_name: String,
                              val option_value_name: List<String>,
                              val option_value_id: String,
                              val review_id: String,
                              val evaluate_status: String,
                              val evaluate: List<Evaluate>)
