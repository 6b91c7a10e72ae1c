/*
 * Plain address fields, all strings including the ids; unlike its neighbours, not a JsonRequest.
 */
package com.quavonex.shopping.net.req

class AddressInfo(
    var name: String,
    var countryId: String,
    var zoneId: String,
    var cityId: String,
    var districtId: String,
    var telephone: String,
    var address1: String,
    var addressId: String,
    var idcard: String
)
