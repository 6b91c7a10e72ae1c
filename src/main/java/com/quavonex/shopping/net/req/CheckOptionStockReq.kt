/*
 * Holds the list of product and option-value pairs whose stock is to be checked, as a JsonRequest
 * subclass.
 */
package com.quavonex.shopping.net.req

class CheckOptionStockReq(
    var option: ArrayList<CheckStock>
) : JsonRequest()
