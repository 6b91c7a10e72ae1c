/*
 * Holds a delivery address in which country, zone, city and district each appear three ways: as a
 * nested object, an id string and a name string. Name, telephone and id card fields sit beside
 * them. Implementing Serializable lets the whole address be written out as a serialized object.
 */
package com.quavonex.shopping.net.result

import java.io.Serializable

data class DefaultAddress(
        val address_1: String,
        val address_id: String,
        val city: City,
        val city_id: String,
        val country: Country,
        val country_id: String,
        val district: District,
        val district_id: String,
        val firstname: String,
        val idcard: String,
        val showIdcard: String,
        val showTelephone: String,
        val telephone: String,
        val zone: Zone,
        val zone_id: String,
        val country_name: String,
        val zone_name: String,
        val city_name: String,
        val district_name: String
) : Serializable
