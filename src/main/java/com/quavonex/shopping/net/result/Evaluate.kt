/*
 * Holds one review's text, author, image link and rating, plus two separate review statuses, all
 * as strings.
 */
package com.quavonex.shopping.net.result

data class Evaluate(val review_id: String,
                    val text: String,
                    val author: String,
                    val image_url: String,
                    val rating: String,
                    val text_review_status:String,
                    val image_review_status:String)
