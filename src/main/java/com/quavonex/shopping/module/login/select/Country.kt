/*
 * Mutable pair of a country name and code, kept intact by @Keep.
 */
package com.quavonex.shopping.module.login.select

import androidx.annotation.Keep

@Keep
class Country(var name: String, var code: String)
