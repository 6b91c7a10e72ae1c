/*
 * Records the tapped city's name and id in the address popup, reports the choice to its listener,
 * then closes the popup.
 */
package app.homepage.popup

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quavonex.shopping.module.homepage.pop.AddressPopView
import app.ar.listeners.AddressSelectListener

class CityClickListener(private val popView: AddressPopView?) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        popView!!.cityName = popView.cityList!![position].name
        popView.hasCityId = popView.cityList!![position].city_id
        (popView.addOnChoiceListener!! as AddressSelectListener).onAddressChoice(
            popView.hasCityId,
            if (popView.provinceName == popView.cityName) popView.cityName
            else popView.provinceName + popView.cityName
        )
        popView.dismiss()
    }

}
