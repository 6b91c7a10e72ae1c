/*
 * Finishes an address pick on an area tap: stores the area name, passes the stored city id and
 * joined province, city and area names to the choice listener, then closes the popup.
 */
package app.homepage.popup

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quavonex.shopping.module.homepage.pop.AddressPopView
import app.ar.listeners.AddressSelectListener

class AreaClickListener(private val popView: AddressPopView?) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        popView!!.areaName = popView.areaList!![position].name
        (popView.addOnChoiceListener!! as AddressSelectListener).onAddressChoice(
            popView.hasCityId,
            popView.provinceName + popView.cityName + popView.areaName
        )
        popView.dismiss()
    }

}
