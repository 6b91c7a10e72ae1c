/*
 * Wraps a mutable list of Check entries in a JsonRequest subclass for a stock check.
 */
package com.quavonex.shopping.net.req

class CheckStockReq(var check:ArrayList<Check>):JsonRequest()
