/*
 * Pairs a product id with one option value id, as an element of CheckOptionStockReq's option list.
 */
package com.quavonex.shopping.net.req

class CheckStock(var product_id:String,var option_value_id:String)
