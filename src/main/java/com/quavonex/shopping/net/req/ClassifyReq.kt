/*
 * Carries category and parent ids, sort settings, page, limit and a stock flag for a category
 * listing request.
 */
package com.quavonex.shopping.net.req

class ClassifyReq(
    var category_id: String,
    var parent_id: String,
    var sort_order: String,
    var sort: String,
    var page: Int,
    var limit: Int,
    var stock: Int
) :
    JsonRequest()
