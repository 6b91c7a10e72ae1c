/*
 * Shows a shopping cart as one flat list of rows grouped by depository_id, and keeps each group's
 * footer totals and the bottom select-all box in step with the rows. showCartList turns the server
 * result into the shared sections list. Each valid product becomes a header row, one PRODUCT row
 * per sku and a FOOTER row, and invalid items follow under a single invalid header. Quantity
 * changes come back through showCartNum. It recomputes per-row price and tax, then
 * updateShopTotals folds them into the group's footer. The companion functions expose private
 * members to the listener classes wired up in initView, which call back into these methods.
 */
package com.quavonex.shopping.module.cart

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPFragment
import com.quavonex.shopping.net.req.Cart
import com.quavonex.shopping.net.result.CartListResult
import com.quavonex.shopping.net.result.CartProduct
import com.quavonex.shopping.net.result.NumResult
import app.share.StatusBarUtils
import app.cart.CartAdapterListener
import app.cart.CartEditToggleListener
import app.cart.CartItemChildClickListener
import app.cart.CartItemListener
import app.cart.CartListRefreshSubscriber
import app.cart.CartPresenterContract
import app.cart.CartPresenter
import app.cart.CartRefreshListener
import app.cart.CartSelectAllListener
import app.cart.CartSettleObserver
import app.cart.CartView
import app.base.ErrorInfo
import app.base.ShopApiClient
import app.event.RefreshKeys
import app.toast.ToastUtils
import app.prefs.AppPreferences
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.fragment_cart.*

class CartFragment : AbsMVPFragment<CartPresenterContract>(),
    CartView, View.OnClickListener {

    //data
    private var args: Bundle? = null
    // Created when the fragment object is built and shared by the RecyclerView and the
    // sticky-header checks, which read findFirstVisibleItemPosition from it.
    val layoutManager = LinearLayoutManager(hostContext)
    var adapter: CartAdapter? = null
    // The same list instance is given to the adapter at construction and again through setNewData,
    // so showCartList clears and refills it in place rather than replacing it.
    private val sections = ArrayList<CartMutilSection>()


    override fun getLayoutId(): Int {
        return R.layout.fragment_cart
    }

    override fun createPresenter(): CartPresenterContract? {
        return CartPresenter(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        args = arguments
        // Requires arguments to be set, which newInstance does with an empty Bundle; a missing
        // "isActivity" key reads as false, so the back arrow is hidden unless a caller put true.
        iv_back.visibility = if (args!!.getBoolean("isActivity")) View.VISIBLE else View.GONE
        StatusBarUtils.padViewByStatusBar(hostContext, toolbar_cart)
        tvCartFollow.setOnClickListener(this)
        tvCartDelete.setOnClickListener(this)
        tv_cart_title.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        // The cast assumes the presenter is a CartPresenter, which createPresenter always returns;
        // the loaded list is expected to arrive through the subscriber and end in showCartList.
        presenter?.let {
            ShopApiClient.instance.getCart(
                CartListRefreshSubscriber(
                    it as CartPresenter
                )
            )
        }
        //这个是下拉刷新和上拉加载的功能
        srl_cart.setEnableFooterFollowWhenNoMoreData(true)
        srl_cart.setOnRefreshListener(CartRefreshListener(this))
        rv_cart.apply {
            layoutManager = this@CartFragment.layoutManager
            this.setHasFixedSize(true)
            // The field is assigned before the RecyclerView gets it, so the listener registrations
            // after this block see a non-null adapter.
            this@CartFragment.adapter = CartAdapter(sections)
            this.adapter = this@CartFragment.adapter
        }
        rv_cart.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Sticky-header rule: row 0 hides it, invalid rows hide it, and any other row
                // shows its depositoryName unless that name is empty.
                val firstPosition =
                    layoutManager.findFirstVisibleItemPosition()
                if (firstPosition != -1) {
                    val data = adapter?.data ?: throw NullPointerException()
                    val cartMutilSection = data[firstPosition] as CartMutilSection
                    if (firstPosition == 0) {
                        tv_sticky_header.visibility = View.GONE
                    } else {
                        if (cartMutilSection.itemType != CartMutilSection.INVALID_ITEM_HEADER && cartMutilSection.itemType != CartMutilSection.INVALID_ITEM) {
                            tv_sticky_header.visibility =
                                if (TextUtils.isEmpty(cartMutilSection.depositoryName)) View.GONE else View.VISIBLE
                            tv_sticky_header.text =
                                cartMutilSection.depositoryName
                        } else {
                            tv_sticky_header.visibility = View.GONE
                        }
                    }
                }
            }
        })

        adapter?.setOnSingleClickListener(CartItemListener(this))
        adapter?.setOnShopCheckBoxListener(CartAdapterListener(this))
        tv_cart_right.setOnClickListener(CartEditToggleListener(this))
        adapter?.setOnItemChildClickListener(CartItemChildClickListener(this))
    }

    /**
     * 显示购物车列表
     *
     * @param result
     */
    override fun showCartList(result: CartListResult) {
        msv_cart.showContent()
        sections.clear()
        tv_sticky_header.visibility = View.GONE
        // A null list and an empty list are treated alike; only when both valid and invalid are
        // empty does the empty-cart layout show.
        if ((null == result.valid || result.valid.isEmpty()) && (null == result.invalid || result.invalid.isEmpty())) {
            rl_cart_empty.visibility = View.VISIBLE
            adapter?.notifyDataSetChanged()
        } else {
            rl_cart_empty.visibility = View.GONE
            //有效商品,有仓库,分类型id
            //无效商品,先加二级,无效标题,再加无效商品
            if (null != result.valid && !result.valid.isEmpty()) {
                // For two products with 2 and 1 skus this yields header, PRODUCT, PRODUCT, FOOTER,
                // header, PRODUCT, FOOTER, which is seven rows, and each FOOTER follows its own
                // PRODUCT rows.
                for (product in result.valid) {
                    val depositoryName = product.depository_name
                    sections.add(CartMutilSection(true, depositoryName))
                    val depository_id = product.depository_id
                    for (sku in product.sku) {
                        sections.add(
                            CartMutilSection(
                                CartMutilSection.PRODUCT,
                                depositoryName,
                                sku
                            )
                        )
                    }
                    // The footer carries only depository_id, which is the key that
                    // updateShopTotals and updateSelectNum match on to find the row they write
                    // into.
                    sections.add(
                        CartMutilSection(
                            CartMutilSection.FOOTER,
                            depositoryName,
                            CartProduct(depository_id = depository_id)
                        )
                    )
                }
            }
            // The invalid header is added only when the invalid list has items.
            if (null != result.invalid && !result.invalid.isEmpty()) {
                sections.add(CartMutilSection(CartMutilSection.INVALID_ITEM_HEADER, CartProduct()))
                for (invalidProduct in result.invalid) {
                    sections.add(CartMutilSection(CartMutilSection.INVALID_ITEM, invalidProduct))
                }
            }
            adapter?.setNewData(sections)
            // In this branch sections has at least two rows, so index 1 exists; it is the first
            // sku or the footer of the first valid product, or the first invalid item when there
            // are no valid products.
            val deposity = Ref.ObjectRef<String?>()
            deposity.element = sections[1]?.t?.depository_id
            // These mutable holders start at "0" and 0, and the same holder objects are handed to
            // CartSelectAllListener, which can read and change them between clicks.
            val totalprice = Ref.ObjectRef<String>()
            totalprice.element = "0"
            val totalProduct = Ref.IntRef()
            totalProduct.element = 0
            cbCartBot.setOnClickListener(CartSelectAllListener(this, deposity, totalprice, totalProduct))
            // Applies the scroll listener's header rule once for the current first visible
            // position, so the header is set after a reload without waiting for a scroll.
            val firstPosition =
                layoutManager.findFirstVisibleItemPosition()
            if (firstPosition != -1) {
                val data = adapter?.data ?: throw NullPointerException()
                val mutilSection =
                    data[firstPosition] as CartMutilSection
                if (firstPosition == 0) {
                    tv_sticky_header.visibility = View.GONE
                } else {
                    if (mutilSection.itemType != CartMutilSection.INVALID_ITEM_HEADER && mutilSection.itemType != CartMutilSection.INVALID_ITEM) {
                        tv_sticky_header.visibility =
                            if (TextUtils.isEmpty(mutilSection.depositoryName)) View.GONE else View.VISIBLE
                        tv_sticky_header.text =
                            mutilSection.depositoryName
                    } else {
                        tv_sticky_header.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun showCartNum(result: NumResult, position: Int) {
        val data1 = adapter?.data ?: throw NullPointerException()
        // The quantity is written before the loop, so the price and tax recomputed below use the
        // server's finalNum.
        var mutilSection = data1[position] as CartMutilSection
        mutilSection.t?.quantity = result.finalNum

        val data = adapter?.data ?: throw NullPointerException()
        // Every row is visited, but only PRODUCT rows in the changed row's depository are
        // recomputed, and that happens before updateShopTotals sums them.
        for (cartMutilSection in data) {
            //遍历,更新税费
            refreshTax(cartMutilSection, mutilSection)
            updatePriceTotal(cartMutilSection, mutilSection)
        }
        updateShopTotals(adapter?.data?.get(position) as CartMutilSection)
        adapter?.notifyDataSetChanged()
    }

    /*商品价格，税费各项累计统计*/
    fun updateShopTotals(section: CartMutilSection) {
        // With nothing selected in the group, the footer receives "0" price, "0.00" tax and "0"
        // goods.
        var pricetotal = "0"
        var taxtotal = "0.00"
        var num = "0"
        val data = adapter?.data ?: throw NullPointerException()
        // A single pass is enough because showCartList puts each FOOTER after its PRODUCT rows, so
        // the sums are complete by the time the footer is reached.
        for (cartMutilSection in data) {
            if (!cartMutilSection.isHeader &&
                (cartMutilSection.t.depository_id == section.t.depository_id)) {
                if (cartMutilSection.t.selected) {
                    if (cartMutilSection.itemType == CartMutilSection.PRODUCT) {
                        // Amounts stay strings and are summed through AppPreferences.add; only
                        // selected PRODUCT rows count, and FOOTER and invalid rows are skipped.
                        pricetotal = AppPreferences.add(pricetotal, cartMutilSection.t.priceCurrent)
                        taxtotal = AppPreferences.add(taxtotal, cartMutilSection.t.taxCurrent)
                        num = AppPreferences.add(num, cartMutilSection.t.quantity)
                    }
                }
            }
            if (!cartMutilSection.isHeader &&
                cartMutilSection.t.depository_id == section.t.depository_id &&
                cartMutilSection.itemType == CartMutilSection.FOOTER
            ) {
                cartMutilSection.t.priceCurrent = pricetotal
                cartMutilSection.t.taxCurrent = taxtotal
                cartMutilSection.t.totalGoodsNum = num
            }
        }
    }

    /**
     * 统计同一仓库已选商品数量,写入该仓库的合计行
     */
    fun updateSelectNum(item: CartMutilSection) {
        // Follows the same one-pass pattern as updateShopTotals. It sums selectNum of the selected
        // PRODUCT rows in item's depository and stores the total on that depository's FOOTER as
        // selectNumFooter, which syncAllChecked reads.
        var num = 0
        val data = adapter?.data ?: throw NullPointerException()
        for (cartMutilSection in data) {
            if (cartMutilSection.itemType == CartMutilSection.PRODUCT && !cartMutilSection.isHeader &&
                cartMutilSection.t.selected &&
                cartMutilSection.t.depository_id == item.t.depository_id) {
                num += cartMutilSection.t.selectNum
            }
            if (!cartMutilSection.isHeader &&
                cartMutilSection.t.depository_id == item.t.depository_id &&
                cartMutilSection.itemType == CartMutilSection.FOOTER) {
                cartMutilSection.t.selectNumFooter = num
            }
        }
    }

    /**
     * 已选数量等于商品总数时勾选底部全选框
     */
    fun syncAllChecked() {
        // Relies on each group's selectNumFooter being current, so updateSelectNum has to run for
        // a changed group before this.
        val data = adapter?.data ?: throw NullPointerException()
        var selectedNum = 0
        var productNum = 0
        for (cartMutilSection in data) {
            if (!cartMutilSection.isHeader && cartMutilSection.itemType == CartMutilSection.PRODUCT) {
                productNum++
            }
            if (!cartMutilSection.isHeader && cartMutilSection.itemType == CartMutilSection.FOOTER) {
                // This sums selectNumFooter over footers, against a count of PRODUCT rows. For
                // example, footers of 2 and 1 with three PRODUCT rows in total give 3 == 3, so the
                // box is checked. INVALID_ITEM rows are counted in neither sum. With no PRODUCT
                // rows the box stays unchecked.
                selectedNum += cartMutilSection.t.selectNumFooter
            }
        }
        cbCartBot.isChecked = productNum > 0 && selectedNum == productNum
    }

    /**
     * 更新价格
     */
    private fun updatePriceTotal(section: CartMutilSection, BSection: CartMutilSection) {
        // Rows in other depositories, headers, footers and invalid rows are left unchanged.
        if (!section.isHeader && section.t.depository_id == BSection.t.depository_id) {
            if (section.itemType == CartMutilSection.PRODUCT) {
                section.t.priceCurrent =
                    computePrice(section.t.selected, section.t.price, section.t.quantity)
            }
        }
    }

    /** computePrice under the name CartSelectAllListener calls. */
    fun multiplyPrice(isSelected: Boolean, price: String, num: String) = computePrice(isSelected, price, num)

    // An unselected row yields "0" whatever its price or quantity; a selected row yields
    // AppPreferences.multiplyOri(price, num).
    private fun computePrice(isSelected: Boolean, price: String, num: String): String {
        return if (isSelected) {
            AppPreferences.multiplyOri(price, num)
        } else {
            "0"
        }
    }

    // Uses the same computation as price but with productTax, so an unselected row's taxCurrent
    // becomes "0" in the same way.
    private fun refreshTax(
        section: CartMutilSection,
        BSection: CartMutilSection
    ) {
        if (!section.isHeader && section.t.depository_id == BSection.t.depository_id) {
            if (section.itemType == CartMutilSection.PRODUCT) {
                section.t.taxCurrent =
                    computePrice(
                        section.t.selected,
                        section.t.productTax,
                        section.t.quantity
                    )
            }
        }
    }

    private fun fetchPriceList(skus: ArrayList<String>) {
        // The remaining arguments are fixed values, and the outcome is handled by
        // CartSettleObserver, which receives this fragment and the same sku list.
        ShopApiClient.instance.settleCart(skus, 0, "", 0, ArrayList<String>(),
            CartSettleObserver(this, skus)
        )
    }

    /**
     * 刷新数据完成
     */
    override fun onRefreshComplete() {
        srl_cart.finishRefresh()
    }

    override fun hideRefreshing() {
        ToastUtils.showToast(hostContext, getString(R.string.refresh_success))
        // After a refresh the cart is reloaded, and an event is posted on cartNumKey so observers
        // of that key can update their cart count.
        presenter?.let { (it as CartPresenter).loadCarts() }
        LiveEventBus.get<Boolean>(RefreshKeys.cartNumKey).post(true)
    }

    override fun showRefreshError(error: ErrorInfo) {
        ToastUtils.showToast(hostContext, error.message)
    }

    override fun showUpdateError(error: ErrorInfo) {
        srl_cart.finishRefresh()
        // The empty-cart layout is hidden so that only the multi-state view's empty state shows.
        rl_cart_empty.visibility = View.GONE
        msv_cart.showEmpty()
        ToastUtils.showToast(hostContext, error.message)
    }

    override fun showEmptyCart() {
        ToastUtils.showToast(hostContext, getString(R.string.remove_success))
        // Handles the same reload and cart-count event as hideRefreshing, after a removal.
        presenter?.let { (it as CartPresenter).loadCarts() }
        LiveEventBus.get<Boolean>(RefreshKeys.cartNumKey).post(true)
    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(hostContext, error.message)
    }

    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.iv_back -> {
                // The back arrow is only visible when "isActivity" was true, and finishing
                // requires the fragment to be attached to an activity.
                hostActivity!!.finish()
            }
            R.id.tvCartFollow -> {
                // Only selected PRODUCT rows are collected, and the presenter is not called at all
                // when nothing is selected.
                val carts = ArrayList<Cart>()
                val data = adapter?.data ?: throw NullPointerException()
                for (cartMutilSection in data) {
                    if (!cartMutilSection.isHeader &&
                        cartMutilSection.itemType == CartMutilSection.PRODUCT) {
                        if (cartMutilSection.t.selected) {
                            carts.add(
                                Cart(cartMutilSection.t.cart_id, cartMutilSection.t.product_id)
                            )
                        }
                    }
                }
                if (carts.isNotEmpty()) {
                    presenter?.let { (it as CartPresenter).updateCarts(carts) }
                }
            }
            R.id.tvCartDelete -> {
                val cates = ArrayList<Int>()
                val data = adapter?.data ?: throw NullPointerException()
                for (cartMutilSection in data) {
                    if (!cartMutilSection.isHeader && cartMutilSection.itemType == CartMutilSection.PRODUCT) {
                        if (cartMutilSection.t.selected) {
                            // Requires every selected cart_id to be a decimal integer string,
                            // because Integer.parseInt throws NumberFormatException otherwise.
                            cates.add(Integer.parseInt(cartMutilSection.t.cart_id))
                        }
                    }
                }
                if (cates.isNotEmpty()) {
                    presenter?.let { (it as CartPresenter).deleteCarts(cates) }
                }
            }
            R.id.tv_cart_title -> {
                // Smooth-scrolls back to the first row when the title is tapped.
                rv_cart.layoutManager?.smoothScrollToPosition(
                    rv_cart,
                    null,
                    0
                )
            }
        }
    }

    companion object {

        // Accessors for the cart's click listeners, which live outside this class.
        @JvmStatic
        fun contextOf(fragment: CartFragment) = fragment.hostContext

        @JvmStatic
        fun presenterOf(fragment: CartFragment) = fragment.presenter

        @JvmStatic
        fun adapterOf(fragment: CartFragment) = fragment.adapter

        /**
         * Lets an outside caller start the settle request, whose results go to CartSettleObserver.
         */
        @JvmStatic
        fun fetchSelectedPrices(fragment: CartFragment, skus: ArrayList<String>) = fragment.fetchPriceList(skus)

        /**
         * Performs the same computation as multiplyPrice, but takes the fragment as a parameter,
         * so callers without an instance receiver can use it.
         */
        @JvmStatic
        fun calculateAmount(fragment: CartFragment, isSelected: Boolean, price: String, num: String) =
            fragment.computePrice(isSelected, price, num)

        @JvmStatic
        fun updatePrice(fragment: CartFragment, section: CartMutilSection, bSection: CartMutilSection) =
            fragment.updatePriceTotal(section, bSection)

        @JvmStatic
        fun refreshTax(fragment: CartFragment, section: CartMutilSection, bSection: CartMutilSection) =
            fragment.refreshTax(section, bSection)

        @JvmStatic
        fun newInstance(): CartFragment {
            // The Bundle is empty so initView's non-null check on arguments holds, and the back
            // arrow stays hidden.
            val args = Bundle()
            val fragment = CartFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // When the fragment is shown again it switches back to dark status-bar icons.
            StatusBarUtils.setDarkStatusIcons(hostActivity, true)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isVisible) {
            StatusBarUtils.setDarkStatusIcons(hostActivity, true)
        }

        // A logged-in user gets a reload on every resume, in addition to the getCart request made
        // in initView.
        if (AppPreferences.getInstance().preferences.getBoolean("logined", false)) {
            presenter?.let { (it as CartPresenter).loadCarts() }
        }
    }

    override fun onAllChecked() {
        // Unchecks the bottom box and hides the sticky header, without touching row selection.
        cbCartBot?.isChecked = false
        tv_sticky_header?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
