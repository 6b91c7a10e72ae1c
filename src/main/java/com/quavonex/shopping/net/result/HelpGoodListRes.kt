/*
 * Pairs a non-null list of HelpProduct entries with an optional HelpInfo block.
 */
package com.quavonex.shopping.net.result

data class HelpGoodListRes(
    val products : List<HelpProduct>,
    val information: HelpInfo?
)
