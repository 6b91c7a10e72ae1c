/*
 * Combines an id, string sort_order, sort and stock fields, and an Int page.
 */
package com.quavonex.shopping.net.req

class TopicListReq(var id:String,var sort_order:String,var sort:String,var stock:String,var page:Int) : JsonRequest()
