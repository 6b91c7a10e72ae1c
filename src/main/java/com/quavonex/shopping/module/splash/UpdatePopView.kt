/*
 * A centered popup that shows a version name and a release note, with one update button whose
 * click goes to an UpdatePopClickListener given this popup. setUpdateInfo and setOnUpdateListener
 * only store fields, and the text views are filled in onCreate. The info must therefore be set
 * before the popup is created, as showUpdateDialog does before calling show.
 */
package com.quavonex.shopping.module.splash

import android.content.Context
import android.widget.TextView
import app.splash.UpdatePopClickListener
import com.quavonex.shopping.R
import com.lxj.xpopup.core.CenterPopupView

class UpdatePopView(mContext: Context) : CenterPopupView(mContext) {
    var versionName: String = ""
    var note: String = ""
    var url: String = ""
    var listener: UpdateListener? = null
    var mContext: Context = mContext

    override fun getImplLayoutId(): Int {
        return R.layout.pop_update
    }

    fun setUpdateInfo(versionName: String, note: String, url: String) {
        this.versionName = versionName
        this.note = note
        this.url = url
    }

    fun setOnUpdateListener(listener: UpdateListener) {
        this.listener = listener
    }

    override fun onCreate() {
        findViewById<TextView>(R.id.tv_version).text = "" + versionName
        findViewById<TextView>(R.id.tv_note).text = note
        findViewById<TextView>(R.id.tv_update).setOnClickListener(
            UpdatePopClickListener(
                this
            )
        )
    }

    interface UpdateListener {
    }
}
