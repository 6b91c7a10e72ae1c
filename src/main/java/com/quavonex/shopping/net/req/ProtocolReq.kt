/*
 * Request body whose single infomation_id property is also its JSON key.
 */
package com.quavonex.shopping.net.req

class ProtocolReq(
    var infomation_id:String
):JsonRequest()
