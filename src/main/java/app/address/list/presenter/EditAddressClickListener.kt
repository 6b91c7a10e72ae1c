/*
 * Opens the address editor prefilled with one address's fields on click, provided the adapter has
 * a select listener, which is cast to AddressListAdapterCallback to reach the activity. A click
 * time kept in TimeHolder, readable by any code that uses that holder, drops rapid repeat clicks.
 * The location text sent along is the address's country name followed by the province, city and
 * district strings given to the constructor.
 */
package app.address.list.presenter

import android.view.View
import app.share.TimeHolder
import com.quavonex.shopping.module.mine.address.edit.AddressEditActivity
import com.quavonex.shopping.module.mine.address.list.AddressListAdapter
import com.quavonex.shopping.net.result.AddressResult

class EditAddressClickListener(private val adapter: AddressListAdapter,
                               private val address: AddressResult?,
                               private val province: String,
                               private val city: String,
                               private val district: String) : View.OnClickListener {


    override fun onClick(v: View) {
        // ignore clicks that come within 500 ms of the previous one
        val refreshTime = System.currentTimeMillis()
        // The stored time updates even for dropped clicks, so clicks every 400 ms keep being
        // dropped after the first; clicks at 1000 and 1600 both pass, since 600 >= 500.
        val diffTime = refreshTime - TimeHolder.lastClickTime >= 500
        TimeHolder.lastClickTime = refreshTime
        if (!diffTime) return
        adapter.addressSelectListener?.let {
            val countryName = address?.country_name + province + city + district
            val countryId = address?.country_id
            val zoneId = address?.zone_id
            val cityId = address?.city_id
            val districtId = address?.district_id
            val firstname = address?.firstname
            val phoneNumber = address?.showTelephone
            val addr = address?.address_1
            val addrId = address?.address_id
            val default = address?.default
            val credentialNumber = address?.showIdcard
            val activity = (it as AddressListAdapterCallback).activity

            // The default flag must be non-null, and the last argument is true for any list mode
            // other than "normal".
            AddressEditActivity.startWithDetail(activity, firstname, countryId,
                    zoneId, cityId, districtId, phoneNumber, credentialNumber, addr,
                    addrId, countryName, activity.isFromOrder, default!!,
                    activity.listMode != "normal")
        }
    }

}
