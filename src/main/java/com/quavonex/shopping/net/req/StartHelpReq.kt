/*
 * Pairs a nullable product_id with a non-null XyData list; @Keep shields it from shrinker removal.
 */
package com.quavonex.shopping.net.req

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class StartHelpReq(var product_id: String?,
                   var product_option_value_id: ArrayList<XyData>) :JsonRequest()
