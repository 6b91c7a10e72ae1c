/*
 * Carries one Boolean flag, isChina, as a data class compared by value.
 */
package com.quavonex.shopping.net.result

data class IPResult(
    val isChina:Boolean
) {

}
