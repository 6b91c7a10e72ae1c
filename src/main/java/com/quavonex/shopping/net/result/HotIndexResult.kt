/*
 * Holds a single list of Products values as one result object.
 */
package com.quavonex.shopping.net.result

class HotIndexResult(
    val products: List<Products>
)
