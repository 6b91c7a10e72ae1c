/*
 * Holds one cart line. The server fields are strings with empty defaults, and the mutable
 * selection, price, tax and count fields start at false, zero or "0".
 */
package com.quavonex.shopping.net.result

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CartProduct(
    val cart_id: String = "",
    val product_id: String = "",
    val depository_id: String = "",
    val goods_code: String = "",
    var quantity: String = "",
    val subtract: String = "",
    val name: String = "",
    val price: String = "",
    val total: String = "",
    val option: List<CartOption> = arrayListOf(),
    val categoryTax: String = "",
    val productTax: String = "",
    val totalProductTax: String = "",
    val totalPriceAndTax: String = "",
    val status: String = "",
    val image: String = "",
    val isQuantityEnough: Boolean = true,//库存是否足够
    val isStar: Boolean = false,//是否收藏该商品
    val canBuy:Boolean=true,
    var option_value_name: List<String> = arrayListOf(),

    var selected: Boolean = false,//是否被选中
    var selectNum: Int = 0,
    var selectedFooter: Boolean = false,
    var selectNumFooter: Int = 0,
    var priceCurrent: String = "0",
    var taxCurrent:String="0",
    var totalGoodsNum: String = "0"
):Serializable{
}
