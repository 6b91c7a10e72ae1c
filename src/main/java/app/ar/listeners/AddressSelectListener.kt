/*
 * Handles a choice from the address popup on the product detail screen by showing the address
 * name, storing the city id on the activity and asking the presenter to check that city.
 */
package app.ar.listeners

import android.widget.TextView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.pop.AddressPopView
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity

class AddressSelectListener(val activity: ProductDetailActivity) : AddressPopView.AddressChoiceListener {

    override fun onAddressChoice(cityId: String, addressName: String) {
        val tv = activity.findViewById<TextView>(R.id.tv_choiceAddress)
        tv.text = addressName
        activity.cityId = cityId
        (activity.getPresenter()!! as GoodsDetailPresenter).checkAddressCity(cityId)
    }

}
