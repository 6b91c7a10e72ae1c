/*
 * Bundles a list of Logistical entries in data with eight string fields describing the list as a
 * whole.
 */
package com.quavonex.shopping.net.result

data class LogisticalList (
    val message:String,
    val nu:String,
    val ischeck:String,
    val com:String,
    val status:String,
    val state:String,
    val condition:String,
    val logistical_name:String,
    val data:List<Logistical>
)
