/*
 * Pairs an activity id with an image URL, both held as immutable strings.
 */
package com.quavonex.shopping.net.result

data class ActivityImage(val activity_id: String, val image_url: String)
