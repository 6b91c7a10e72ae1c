/*
 * View contract for the Reg screen that adds a RegResult callback and a success callback to
 * BaseView.
 */
package app.register

import app.mvp.BaseView
import com.quavonex.shopping.net.result.RegResult

interface RegContractView : BaseView<RegView> {
    fun showRegResult(t: RegResult)

    fun showRegSuccess()
}
