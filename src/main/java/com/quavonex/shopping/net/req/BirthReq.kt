/*
 * Identity details request; sex and countryId are integers, birthday a string.
 */
package com.quavonex.shopping.net.req

class BirthReq(
    var name: String,
    var sex: Int,
    var identityCard: String,
    var birthday: String,
    var countryId: Int
) : JsonRequest()
