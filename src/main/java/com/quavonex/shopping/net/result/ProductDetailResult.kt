/*
 * Holds one product-detail response, built by Gson from JSON whose keys match the property names
 * except the two renamed with @SerializedName.
 */
package com.quavonex.shopping.net.result

import com.google.gson.annotations.SerializedName

/**
 * Only friendFlag is declared nullable. Gson sets properties by reflection rather than through
 * this constructor, so a key missing from the JSON can still leave any other property null at
 * runtime despite its non-null type.
 */
data class ProductDetailResult(
    val ProductCartCount: String,
    val ProductCollection: Int,
    val ProductEvaluate: List<ProductEvaluate>,
    val ProductEvaluates: List<ProductEvaluate>,
    val ProductParameter: List<ProductParameterList>,
    val ProductQuantity: String,
    val cart_url: String,
    val productBrand: ProductBrand,
    val productConstellation: Int,
    val productCoupon: List<ProductCoupon>,
    val productCoupons: List<ProductCouponX>,
    val productDepository: String,
    val productDescription: String,
    val productImage: List<String>,
    val productInfo: ProductInfoX,
    val productOptions: List<ProductOption>,
    val productTopic: ProductTopic,
    val productTopics: List<ProductTopicX>,
    val productTopicsCount: Int,
    @SerializedName(value = "modelUrl") val model3dUrl: Model3dUrl,
    @SerializedName(value = "is_friends_help") val friendFlag: String?,
    val address :Address
)
