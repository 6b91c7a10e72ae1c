package app.auth.idcard.presenter

import android.content.Context
import app.auth.idcard.contract.IdCardPresenter
import app.auth.idcard.contract.IdCardView
import app.base.ShopApiClient
import app.mvp.BasePresenter
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.BottomListPopupView
import d.k.b.b.x
import d.k.b.c.e_2

class IdCardPresenterImpl(override val view: IdCardView) :
    BasePresenter<IdCardView, Any>(view), IdCardPresenter {

    /**
     * The item order in this menu must match the positions that PhotoPickListener handles.
     */
    fun showPhotoPicker(context: Context, isFront: Boolean) {
        val popupInfo = x()
        val waitPayCallback = PhotoPickListener(this, context, isFront)
        // read but never applied to popupInfo
        val bottom = e_2.Bottom
        // Items 0 and 1 map to camera and gallery. Item 2 has no branch in the listener.
        val popupView: BasePopupView = BottomListPopupView(context, 0, 0)
            .a(
                "",
                arrayOf("拍摄", "从手机相册选择", "取消"),
                null
            )
            .a(-1)
            .a(waitPayCallback)
        popupView.b = popupInfo
        popupView.t()

    }

    /**
     * Passes all four fields to uploadIdCard. The result reaches the view through
     * IdCardSubmitObserver.
     */
    fun submitIdCard(
        idCardFront: String,
        idCardBack: String,
        idNumber: String,
        username: String
    ) {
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
