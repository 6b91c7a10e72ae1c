/*
 * A partial-shadow popup that lists second-level categories in a four-column grid. The list must
 * be assigned through setData or the categories property before the popup is created, because
 * onCreate hands it to a new adapter only once. The arrow image gets a close listener, and grid
 * items get an item-click listener, and both hold this popup. After dismissal, the base class's
 * dismiss task is rescheduled to run one animation duration later.
 */
package com.quavonex.shopping.module.classify

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.Category2
import com.lxj.xpopup.impl.PartShadowPopupView
import app.classify.ui.SecondaryClassifyCloseListener
import app.classify.ui.SecondaryClassifyItemClickListener

/**
 * desc   :二级分类弹窗
 */
class SecondaryClassifyPopupView(context1: Context) : PartShadowPopupView(context1) {
    /**
     * Only onCreate reads this list, so assigning it after creation does not change what the grid
     * shows.
     */
    var categories: List<Category2>? = null
    var mContext: Context = context1
    private var adapter: SecondaryClassifyAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_layout
    }

    override fun onCreate() {
        findViewById<ImageView>(R.id.iv_secondary_arrow2).setOnClickListener(
            SecondaryClassifyCloseListener(this)
        )
        val secondaryClassifyRecycler = findViewById<RecyclerView>(R.id.rv_secondary_classify)
        // Four columns: eight categories, for example, fill two rows.
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(mContext, 4)
        secondaryClassifyRecycler.layoutManager = layoutManager
        // A fresh adapter is built on each onCreate and gets the current categories below.
        adapter = SecondaryClassifyAdapter()
        findViewById<RecyclerView>(R.id.rv_secondary_classify).adapter = adapter
        adapter?.setNewData(categories)
        adapter?.setOnItemClickListener(SecondaryClassifyItemClickListener(this))
    }

    override fun doAfterDismiss() {
        // If either popupInfo or its decorView is null, nothing is scheduled.
        if (popupInfo != null && popupInfo.decorView != null) {
            // the flag is read but does not change what happens next
            val flag: Boolean = popupInfo.autoOpenSoftInput
            // Clearing any pending post first leaves at most one doAfterDismissTask queued after
            // this call.
            handler.removeCallbacks(doAfterDismissTask)
            handler.postDelayed(doAfterDismissTask, animationDuration.toLong())
        }
    }

    init {
        // mContext is the constructor argument, set before onCreate reads it for the grid.
        this.mContext = context1
    }

    companion object {
        @JvmStatic
        fun placeholder(view: SecondaryClassifyPopupView) {

        }
    }

    /**
     * Only stores the list; call it before the popup is created for it to be shown.
     */
    fun setData(data: List<Category2>) {
        categories = data
    }

    /**
     * A secondary category was picked (its position is stored app-wide first); the popup closes.
     */
    fun onItemSelected() {
        dismiss()
    }

    fun setOnSecondItemClickListener(listener: OnSecondItemClickListener) {}

    interface OnSecondItemClickListener
}
