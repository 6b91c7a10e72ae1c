/*
 * Carries an id, a title and a description, each of which may be null.
 */
package com.quavonex.shopping.net.result

data class HelpInfo(
    val information_id : String?,
    val title : String?,
    val description: String?
)
