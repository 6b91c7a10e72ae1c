/*
 * Holds one coupon's text fields; selected is the only mutable field, false by default, and
 * Serializable lets the whole object be serialized.
 */
package com.quavonex.shopping.net.result

import java.io.Serializable

data class CouponDetailInfo(
  val coupon_id: String,
  val discount: String,
  val errorMessage: String,
  val name: String,
  val timeMessage: String,
  val totalMessage: String,
  var selected:Boolean =false,
  val content: String
) : Serializable
