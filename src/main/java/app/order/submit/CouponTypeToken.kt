/*
 * Gson type token describing Coupon, for reading one from JSON.
 */
package app.order.submit

import com.quavonex.shopping.net.result.Coupon
import com.google.gson.reflect.TypeToken

class CouponTypeToken : TypeToken<Coupon>()
