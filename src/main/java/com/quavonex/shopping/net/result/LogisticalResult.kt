/*
 * Pairs a LogisticalList with an OrderInfo; neither may be null.
 */
package com.quavonex.shopping.net.result

data class LogisticalResult(val logisticalList:LogisticalList,val orderInfo:OrderInfo)
