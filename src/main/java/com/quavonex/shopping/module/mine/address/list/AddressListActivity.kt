package com.quavonex.shopping.module.mine.address.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.list.presenter.AddAddressClickListener
import app.address.list.presenter.AddressListAdapterCallback
import app.address.list.presenter.AddressListLoadSubscriber
import app.address.list.presenter.AddressListPresenter
import app.address.list.presenter.AddressListPresenterImpl
import app.address.list.presenter.AddressListRefreshSubscriber
import app.address.list.presenter.AddressListView
import app.base.ErrorInfo
import app.base.ShopApiClient
import app.toast.ToastUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.net.result.AddressResult

/**
 * The customer's delivery addresses: add, edit, delete, make one the default. Opened from the
 * confirm-order screen (any mode but "normal"), tapping an address hands it back as JSON under
 * "address" with result code 1032; addresses in cities the order can't be delivered to are listed
 * last and can't be picked.
 */
class AddressListActivity : AbsMVPActivity<AddressListPresenter>(), AddressListView {

    /** "normal" from the account screen; anything else when an address is being picked. */
    var listMode: String = "normal"

    /** The id of the address the order uses now; it is listed first. */
    var selectedAddrID: String? = null

    /** City ids the order can't be delivered to. */
    var notSupportDeliveryList: ArrayList<String>? = null

    /**
     * Whether the list was opened for an order that needs the receiver's ID number (bonded goods);
     * the editor then asks for it too, and addresses without one can't be picked.
     */
    var isFromOrder = false

    var adapter: AddressListAdapter? = null

    /** The address a delete was asked for; see removeItem. */
    private var removingAddrID: String? = null

    override fun initData() {
        listMode = intent.getStringExtra(MODE) ?: "normal"
        selectedAddrID = intent.getStringExtra(ADDRESS_ID)
        notSupportDeliveryList = intent.getStringArrayListExtra(NOT_SUPPORT_DELIVERY)
        isFromOrder = intent.getBooleanExtra(NEED_ID_CARD, false)
    }

    override fun createPresenter(): AddressListPresenter {
        return AddressListPresenterImpl(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_list)
        setToolbarTitle(getString(R.string.order_address_list_title))
        setStatusBar(ContextCompat.getColor(this, R.color.white))
        adapter = AddressListAdapter().apply {
            addressSelectListener = AddressListAdapterCallback(this@AddressListActivity)
        }
        findViewById<RecyclerView>(R.id.rv_address_list).run {
            layoutManager = LinearLayoutManager(hostActivity)
            adapter = this@AddressListActivity.adapter
        }
        findViewById<View>(R.id.tv_address_add).setOnClickListener(AddAddressClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Loaded on every return, so an address added or edited shows up.
        ShopApiClient.getInstance().getAddressList(AddressListLoadSubscriber(this))
    }

    fun getMode(): String = listMode

    fun isIdCardRequired(): Boolean = isFromOrder

    fun getActivityContext(): Context = hostActivity

    /** Notes the address a delete was asked for. */
    fun selectAddress(addressId: String) {
        removingAddrID = addressId
    }

    override fun showAddressList(list: MutableList<AddressResult>) {
        adapter?.setNewData(list)
    }

    /** A new default address: the list is loaded again. */
    override fun onAddressSaved() {
        (presenter as AddressListPresenterImpl?)?.let {
            ShopApiClient.getInstance().getAddressList(AddressListRefreshSubscriber(it))
        }
    }

    /**
     * Removes the deleted row. When it was the address the order used, the order screen is told
     * (result 1032 without an address clears its choice).
     */
    override fun removeItem(position: Int) {
        adapter?.remove(position)
        if (removingAddrID != null && removingAddrID == selectedAddrID) {
            selectedAddrID = ""
            setResult(1032, Intent())
        }
        removingAddrID = null
    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(hostActivity, error.message)
    }

    /** An address saved from the editor in pick mode is handed on as if it was tapped. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1028 && resultCode == 1032 && data?.getStringExtra("address") != null) {
            setResult(1032, data)
            finish()
        }
    }

    companion object {
        private const val MODE = "mode"
        private const val ADDRESS_ID = "address_id"
        private const val NEED_ID_CARD = "need_id_card"
        private const val NOT_SUPPORT_DELIVERY = "not_support_delivery"

        /** Opens the list to manage addresses ("normal") or to pick one. */
        @JvmStatic
        fun start(activity: Activity, mode: String, addressId: String) {
            activity.startActivity(Intent(activity, AddressListActivity::class.java).apply {
                putExtra(MODE, mode)
                putExtra(ADDRESS_ID, addressId)
            })
        }

        /** Opens the list to pick an address for an order; the answer comes with result code 1032. */
        @JvmStatic
        fun launch(
            activity: Activity, requestCode: Int, mode: String, addressId: String, needIdCard: Boolean,
            notSupportDeliveryCities: ArrayList<String>
        ) {
            activity.startActivityForResult(Intent(activity, AddressListActivity::class.java).apply {
                putExtra(MODE, mode)
                putExtra(ADDRESS_ID, addressId)
                putExtra(NEED_ID_CARD, needIdCard)
                putStringArrayListExtra(NOT_SUPPORT_DELIVERY, notSupportDeliveryCities)
            }, requestCode)
        }

        @JvmStatic
        fun getPresenter(activity: AddressListActivity): AddressListPresenter? = activity.presenter
    }
}
