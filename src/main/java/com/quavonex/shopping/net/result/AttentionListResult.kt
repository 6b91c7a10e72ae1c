/*
 * Carries a page number alongside a list of AttentionResult items.
 */
package com.quavonex.shopping.net.result

data class AttentionListResult(val page: Int, val data: List<AttentionResult>)
