/*
 * Row model for the country list: either a header row carrying a letter or a row wrapping one
 * CountryResult.
 */
package com.quavonex.shopping.module.login.select

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.SectionEntity
import com.quavonex.shopping.net.result.CountryResult

@Keep
class CountrySection : SectionEntity<CountryResult> {

    constructor(isHeader: Boolean, header: String, unused: Boolean) : super(isHeader, header)
    constructor(t: CountryResult) : super(t)
}
