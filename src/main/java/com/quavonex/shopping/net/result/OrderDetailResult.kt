/*
 * Holds one order's details as an immutable data class, covering amounts, taxes, status, shipping
 * and identity fields, and the lists of products and reduced products.
 */
package com.quavonex.shopping.net.result

/**
 * Every amount is a String, so arithmetic needs parsing first. Only help_price and is_help may be
 * null, so all other fields must be non-null when an instance is built. The generated equals,
 * hashCode and copy cover every property, including both lists.
 */
data class OrderDetailResult(
    val order_id:String,
    val total:String,
    val reduced_price:String,
    val paid_price:String,    //实付金额
    val total_tax:String,    //总税费
    val freight_tax:String,    //运费税费
    val product_tax:String,    //商品税费
    val customer_id:String,
    val order_status_id:String,
    val telephone:String,
    val shipping_firstname:String,
    val shipping_telephone:String,
    val shipping_idcard:String,
    val shipping_country:String,
    val shipping_zone:String,
    val shipping_city:String,
    val shipping_district:String,
    val shipping_address_1:String,
    val comment:String,
    val date_added:String,
    val payment_date:String,
    val payment_method:String,
    val order_status:String,
    val freight:String,
    val payment:String,     //支付渠道
    val showShippingTelephone:String,
    val product:List<ProductDetail>,
    val product_count:String,     //商品不同种类个数
    val reduced_products:List<ReducedProduct>,     //优惠商品
    val help_price:String?,     //帮砍金额
    val is_help:String?,     //是否可以帮砍
    val idcard_remark:String,   //身份证信息备注
    val idcard:String,    //身份证
    val extra_delivery_fee:String,
    val total_freight:String,    //商品总运费
   ) {
}
