/*
 * Request body with one product_id, sent as JSON via JsonRequest.
 */
package com.quavonex.shopping.net.req

class ProductDetailReq (var product_id: String): JsonRequest()
