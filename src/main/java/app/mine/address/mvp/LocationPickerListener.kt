/*
 * Turns a province, city and district picker choice into names and ids on AddressEditActivity.
 * Here options1 indexes provinces, options2 indexes the cities of that province, and options3
 * indexes the districts of that city.
 */
package app.mine.address.mvp

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.quavonex.shopping.R
import com.quavonex.shopping.module.mine.address.edit.AddressEditActivity

class LocationPickerListener(var activity: AddressEditActivity) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View) {
        var province = ""
        var city = ""
        var district = ""
        // When a level's list is empty, that level falls back to an empty name and an empty id, so
        // the shown text holds only the levels that were found.
        if (AddressEditActivity.getProvinces(activity).size > 0) {
            province = AddressEditActivity.getProvinces(activity)[options1].name
            activity.zoneId = AddressEditActivity.getProvinces(activity)[options1].zone_id
        } else {
            activity.zoneId = ""
        }
        if (AddressEditActivity.getCities(activity).size > 0 && AddressEditActivity.getCities(activity)[options1].size > 0) {
            city = AddressEditActivity.getCities(activity)[options1][options2].name
            activity.cityId = AddressEditActivity.getCities(activity)[options1][options2].city_id
        } else {
            activity.cityId = ""
        }
        if (AddressEditActivity.getCities(activity).size > 0 && AddressEditActivity.getDistricts(activity)[options1].size > 0
                && AddressEditActivity.getDistricts(activity)[options1][options2].size > 0) {
            district = AddressEditActivity.getDistricts(activity)[options1][options2][options3].name
            activity.districtId = AddressEditActivity.getDistricts(activity)[options1][options2][options3].district_id
        } else {
            activity.districtId = ""
        }
        // Names are joined with no separator. Picking 2, 0, 1 appends the names of provinces[2],
        // cities[2][0] and districts[2][0][1], so A, B and C give ABC.
        activity.findViewById<TextView>(R.id.et_address_edit_location)
                .append("$province$city$district")
    }
}
