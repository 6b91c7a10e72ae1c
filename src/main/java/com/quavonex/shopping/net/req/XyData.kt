/*
 * Plain x and y string pair with no JsonRequest parent; StartHelpReq carries a list of them.
 */
package com.quavonex.shopping.net.req

import androidx.annotation.Keep

@Keep
class XyData(var x:String,var y:String)
