/*
 * When the long-press delete dialog is confirmed, reads the PostMain at the stored position and
 * asks the centre activity to delete it by id.
 */
package app.find.listener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.quavonex.shopping.SWidget.CustomCancelPopupView
import com.quavonex.shopping.net.result.PostMain

class DeleteConfirmListener(val presenter: CenterItemLongClickListener, val adapter: BaseQuickAdapter<Any, *>,val position: Int) : CustomCancelPopupView.CancelPopupListener{
    override fun onConfirm() {
        presenter.activity.deletePost((adapter.data[position] as PostMain).id)
    }
}
