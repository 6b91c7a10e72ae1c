/*
 * Drives the ID card screen in two steps. First it opens a bottom sheet to choose how each side's
 * photo is captured. Then it uploads both photos with the ID number and name. The sheet's choice
 * goes to PhotoPickListener, whose picker callbacks report back through this presenter's view. The
 * upload outcome reaches the view through IdCardSubmitObserver.
 */
package app.auth.idcard.presenter

import android.content.Context
import app.auth.idcard.contract.IdCardPresenter
import app.auth.idcard.contract.IdCardView
import app.base.ShopApiClient
import app.mvp.BasePresenter
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType

class IdCardPresenterImpl(view: IdCardView) :
    BasePresenter<IdCardView, Any>(view), IdCardPresenter {

    fun showPhotoPicker(context: Context, isFront: Boolean) {
        val popupInfo = PopupInfo()
        // Each sheet gets its own listener carrying isFront, so the picked image lands on the
        // matching side.
        val waitPayCallback = PhotoPickListener(this, context, isFront)
        // read but never applied to popupInfo
        val bottom = PopupType.Bottom
        // The options come in this order: camera at index 0, gallery at 1, cancel at 2. A checked
        // position of -1 leaves none preselected.
        val popupView: BasePopupView = BottomListPopupView(context, 0, 0)
            .setStringData(
                "",
                arrayOf("拍摄", "从手机相册选择", "取消"),
                null
            )
            .setCheckedPosition(-1)
            .setOnSelectListener(waitPayCallback)
        popupView.popupInfo = popupInfo
        popupView.show()

    }

    fun submitIdCard(
        idCardFront: String,
        idCardBack: String,
        idNumber: String,
        username: String
    ) {
        // Nothing is returned here. Success or failure arrives later through IdCardSubmitObserver.
        ShopApiClient.getInstance()
            .uploadIdCard(
                idCardFront,
                idCardBack,
                idNumber,
                username,
                IdCardSubmitObserver(this)
            )
    }

}
