/*
 * Moves the address popup from provinces to cities on a tap. cityList is refilled from the chosen
 * province, and the list shows cityAdapter. The province name is displayed and stored, and only
 * the city indicator stays visible.
 */
package app.homepage.popup

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.pop.AddressPopView

class ProvinceClickListener(private val popView: AddressPopView?) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        popView!!.addressType = 1
        // Clearing first keeps the cities of an earlier chosen province out of the shared list.
        popView.cityList!!.clear()
        popView.cityList!!.addAll(popView.addressList!![position].cityList)
        popView.switchTab(2131232067)
        popView.findViewById<TextView>(R.id.tv_province).text =
            popView.addressList!![position].name
        popView.findViewById<RecyclerView>(R.id.rv_address_list).adapter = popView.cityAdapter
        popView.cityAdapter!!.setNewData(popView.cityList)
        popView.provinceName = popView.addressList!![position].name
        popView.findViewById<View>(R.id.view_province).visibility = View.GONE
        popView.findViewById<View>(R.id.view_city).visibility = View.VISIBLE
        popView.findViewById<View>(R.id.view_area).visibility = View.GONE
    }

}
