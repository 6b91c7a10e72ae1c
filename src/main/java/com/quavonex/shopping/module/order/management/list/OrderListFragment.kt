/*
 * Shows one tab of the order list: the tab title passed to newInstance picks a status code, and
 * the presenter loads pages of orders that come back through the view callbacks into the adapter
 * and the state view. pageNo and isRefreshing are public state that decide how results are shown:
 * page 1 replaces the data and uses the full-screen loading, empty and error states, while later
 * pages append or show a toast. The cancel, delete and confirm-receipt dialogs pass the order id
 * to their callbacks. On success a Boolean is posted on the order-list event bus key, and
 * observing lists answer it with autoRefresh. Dialing goes through EasyPermissions before an
 * ACTION_DIAL intent is sent.
 */
package com.quavonex.shopping.module.order.management.list

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.CustomCancelPopupView
import com.quavonex.shopping.base.AbsMVPFragment
import com.quavonex.shopping.net.result.OrderListResult
import com.lxj.xpopup.core.PopupInfo
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import app.toast.ToastUtils
import app.event.RefreshKeys
import app.base.ErrorInfo
import app.order.list.presenter.CallPhoneListener
import app.order.list.presenter.CancelOrderCallback
import app.order.list.presenter.ConfirmReceiptCallback
import app.order.list.presenter.DeleteOrderCallback
import app.order.list.presenter.OrderItemActionListener
import app.order.list.presenter.OrderListPresenter
import app.order.list.presenter.OrderListPresenterContract
import app.order.list.presenter.OrderListRefreshListener
import app.order.list.presenter.OrderListViewContract
import kotlinx.android.synthetic.main.fragment_order_list.*
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks

class OrderListFragment : AbsMVPFragment<OrderListPresenterContract>(),
    OrderListViewContract, PermissionCallbacks {

    /**
     * When true, onListRequestStart skips the full-screen loading view; onResume resets it to
     * false.
     */
    var isRefreshing: Boolean = false
    private val permissionRationale : String = ""
    /**
     * Page of the current request; 1 means results replace the list and failures show the
     * full-screen error, while any higher value appends and shows a toast.
     */
    var pageNo: Int = 1
    var pageSize: Int = 10
    /**
     * Status code sent with each load; it stays empty for the all tab.
     */
    var tabStatus: String = ""
    var adapter: OrderListAdapter? = null
    var phoneNumber: String = ""
    override fun getLayoutId(): Int = R.layout.fragment_order_list
    override fun createPresenter(): OrderListPresenterContract? {
        return OrderListPresenter(this)
    }

    companion object{
        /**
         * Stores the tab title under "tab" so initView can map it to a status and hand it to the
         * adapter.
         */
        fun newInstance(tabName: String): OrderListFragment {
            val args = Bundle()
            args.putString("tab", tabName)
            val fragment = OrderListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val tabName = arguments?.getString("tab")
        // Compares against localized tab titles, so tab_finished gives "5"; a title that matches
        // none leaves tabStatus empty, the same as the all tab.
        when {
            tabName == getString(R.string.tab_all) -> {
                tabStatus = ""
            }
            tabName == getString(R.string.tab_unpaid) -> {
                tabStatus = "1"
            }
            tabName == getString(R.string.tab_payed) -> {
                tabStatus = "2"
            }
            tabName == getString(R.string.tab_delivered) -> {
                tabStatus = "3"
            }
            tabName == getString(R.string.tab_finished) -> {
                tabStatus = "5"
            }
        }

        srl_order_list.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setRefreshFooter(ClassicsFooter(hostContext))
        }

        // A single listener object handles both pull-down and load-more, working through this
        // fragment.
        srl_order_list.setOnRefreshLoadMoreListener(OrderListRefreshListener(this))

        rv_order_list.run {
            layoutManager = LinearLayoutManager(hostActivity)
            // The "!!" throws when the "tab" argument is absent.
            adapter = OrderListAdapter(tabName!!)
        }

        // Keeps a typed reference so showOrderList can set or append data without casting again.
        this@OrderListFragment.adapter = rv_order_list.adapter as OrderListAdapter?
        val adapt = this@OrderListFragment.adapter
        adapt?.setOnItemDoubleTagClickListener(OrderItemActionListener(this@OrderListFragment))
        // Bound to this fragment's lifecycle; a true value starts autoRefresh, which goes through
        // the refresh listener.
        LiveEventBus
            .get(RefreshKeys.orderListKey, Boolean::class.java)
            .observe(this, Observer {
                if (it)
                    srl_order_list.autoRefresh()
            })
    }

    override fun onResume() {
        super.onResume()
        isRefreshing = false
        // Each resume reloads from the first page with a fixed size of 10, which replaces whatever
        // the list held.
        pageNo = 1
        (presenter as OrderListPresenter?)?.loadOrders(this@OrderListFragment.pageNo, 10, tabStatus)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Ends both indicators because the same callback serves both refresh and load-more.
     */
    override fun onListFinished() {
        srl_order_list.finishRefresh()
        srl_order_list.finishLoadMore()
    }

    override fun onListRequestStart() {
        // Only a first-page load that is not a pull refresh covers the list with the loading view;
        // with pageNo 2 the existing rows stay visible.
        if (!isRefreshing and (pageNo == 1)) {
            msv_order_list.showLoading()
        }
    }

    override fun showListError(error: ErrorInfo) {
        srl_order_list.finishRefresh()
        srl_order_list.finishLoadMore()
        if (pageNo == 1) {
            // Show error
            msv_order_list.showError()
        } else {
            ToastUtils.showToast(hostContext, error.message)
        }
    }

    /**
     * An empty first page shows the empty state, while an empty later page appends nothing.
     */
    override fun showOrderList(result: List<OrderListResult>) {
        if (pageNo == 1) {
            if (result.isEmpty()) {
                msv_order_list.showEmpty()
            } else {
                msv_order_list.showContent()
                adapter?.setNewData(result)
            }
        } else {
            adapter?.addData(result)
        }
    }

    /**
     * Builds a new popup on each call, and CallPhoneListener is handed the number when it is
     * tapped.
     */
    override fun showCustomerServicePhone(customerServiceTelephone: String) {
        RefundPopView(hostContext!!).run {
            setNewData(customerServiceTelephone)
            setOnCallListener(CallPhoneListener(this@OrderListFragment))
            popupInfo = PopupInfo()
            show()
        }
    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(hostContext, error.message)
    }

    override fun onCancelOrderSuccess() {
        ToastUtils.showToast(hostContext, getString(R.string.toast_cancel_order_success))
        postRefreshEvent()
    }

    override fun onDeleteOrderSuccess() {
        ToastUtils.showToast(hostContext, getString(R.string.toast_delete_order_success))
        postRefreshEvent()
    }

    override fun onConfirmReceiptSuccess() {
        ToastUtils.showToast(hostContext, getString(R.string.toast_confirm_receipt_success))
        postRefreshEvent()
    }

    /**
     * Posting instead of reloading directly means every list observing the key, this one included,
     * refreshes itself.
     */
    private fun postRefreshEvent() {
        LiveEventBus
            .get<Boolean>(RefreshKeys.orderListKey)
            .post(true)
    }

    /**
     * The dialog is shown first and its confirm callback, carrying the order id, is attached
     * afterwards.
     */
    fun showCancelDialog(orderId: String){
        //取消订单
        CustomCancelPopupView(
            hostContext as Activity, getString(R.string.are_you_sure_cancel_order),
            getString(R.string.think_for_a_while),
            getString(R.string.cancel_order)
        ).run {
            popupInfo = PopupInfo()
            show()
            setOnClickFinishListener(CancelOrderCallback(this@OrderListFragment, orderId))
        }
    }
    fun showDeleteDialog(orderId: String){
        //删除订单
        CustomCancelPopupView(
            hostContext as Activity, getString(R.string.are_you_sure_deldte_order),
            getString(R.string.think_for_a_while),
            getString(R.string.deldte_order)
        ).run {
            popupInfo = PopupInfo()
            show()
            setOnClickFinishListener(DeleteOrderCallback(this@OrderListFragment, orderId))
        }
    }
    /**
     * Passes empty strings for both button labels, unlike the cancel and delete dialogs.
     */
    fun showConfirmReceiptDialog(orderId: String){
        //确认收货
        CustomCancelPopupView(
            hostContext as Activity, getString(R.string.are_you_sure_canfirm_receipt),
            "", ""
        ).run {
            popupInfo = PopupInfo()
            show()
            setOnClickFinishListener(ConfirmReceiptCallback(this@OrderListFragment, orderId))
        }
    }

    /**
     * Request code 1030 ties this method to the request below, so EasyPermissions calls it again
     * after the permission is granted.
     */
    @AfterPermissionGranted(1030)
    fun checkCallPhonePermission() {
        if (EasyPermissions.hasPermissions(hostContext!!)) {
            // Already have permission, do the thing
            dialPhone()
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(
                this, getString(R.string.rationale_calling), 1030, permissionRationale
            )
        }
    }

    /**
     * Only a permanent denial opens the app-settings dialog; an ordinary denial does nothing.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle(getString(R.string.title_settings_dialog))
                .setRationale(getString(R.string.rationale_calling))
                .build()
                .show()
        }
    }
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        dialPhone()
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so that EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied and rerun the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
    fun dialPhone() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.run {
            // Builds a tel: URI from phoneNumber; ACTION_DIAL opens the dialer with the number
            // filled in and does not place the call.
            data = Uri.parse("tel:${StringBuilder().append(phoneNumber)}")
            startActivity(intent)
        }

    }
}
