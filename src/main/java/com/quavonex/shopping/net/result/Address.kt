/*
 * Bundles one AddressInfo with a list of city strings, which may be empty.
 */
package com.quavonex.shopping.net.result

data class Address(val address_info: AddressInfo, val address_citys: List<String>)
