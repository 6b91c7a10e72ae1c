/*
 * Click listener that closes its discount goods popup, whichever view was clicked.
 */
package app.order.submit

import android.view.View
import com.quavonex.shopping.module.order.submit.DiscountGoodsPopView

class DiscountGoodsDismissListener(
    private val popView: DiscountGoodsPopView
): View.OnClickListener {

    override fun onClick(v: View?) {
        popView.dismiss()
    }

}
