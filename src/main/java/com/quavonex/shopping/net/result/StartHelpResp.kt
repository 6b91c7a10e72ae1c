/*
 * Holds one nullable friends_help_id, so readers must handle null.
 */
package com.quavonex.shopping.net.result

data class StartHelpResp(
    val friends_help_id: String?
)
