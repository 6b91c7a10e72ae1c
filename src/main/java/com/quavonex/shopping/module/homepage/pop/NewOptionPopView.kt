/*
 * Bottom popup on ProductDetailActivity for choosing product options and quantity, and for the
 * add-to-cart, buy or invite actions. onCreate runs initView, which wires the views, merges the
 * activity's selectedOptionMap into typeList, binds NewOptionAdapter and asks the presenter for
 * the option quantity. updateForResult then renders an OptionQuntityResult: cover, price, stock
 * warnings and the selected-option summary. It also copies typeList back into the activity and
 * enables or disables the action buttons. popType, typeList and the activity's quantity and
 * selectedOptionMap are the state these steps share.
 */
package com.quavonex.shopping.module.homepage.pop

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.SkuRecyclerView
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.net.result.OptionQuntityResult
import com.quavonex.shopping.net.result.ProductOption
import com.lxj.xpopup.core.BottomPopupView

import app.toast.ToastUtils
import app.share.ImageLoader
import app.ar.listeners.GoodsDetailPresenter
import app.util.ScreenUtils

public class NewOptionPopView @JvmOverloads constructor(
    context: ProductDetailActivity,
    public var productOptions: List<ProductOption>?,
    public var presenter: GoodsDetailPresenter?,
    public var productId: String?,
    public var price: String?,
    public var image: String?,
    public var friendFlag: String?,
    public var popType: Int = 0
) : BottomPopupView(context) {
    /**
     * Same object as the constructor context. The code reads quantity, selectedOptionMap and
     * notSupportDelivery from it, often through `!!`, so it must stay non-null while the popup is
     * shown.
     */
    public var activity: ProductDetailActivity? = context

    /**
     * Selected options. Its values are matched against option_value_id in updateForResult; it is
     * filled from the activity in initView and written back after every result.
     */
    var typeList: MutableMap<String, String> = mutableMapOf()

    /**
     * Stays null until initView runs, which is why updateForResult reaches it only through `?.`.
     */
    var adapter: NewOptionAdapter? = null

    override fun onCreate() {
        initView()
    }

    override fun onShow() {


    }


    /**
     * putAll overwrites values for keys already present and keeps all other entries.
     */
    fun addTypeList(typeList: MutableMap<String, String>) {
        this.typeList?.putAll(typeList)
    }

    fun initView() {
        /** 初始化界面 */


        if (friendFlag == "true") {
            // Only the exact string "true" triggers this, and it replaces any popType passed in.
            // It is set before updateButtons so this mode gets the invite button.
            popType = 2
            findViewById<TextView>(R.id.title).text = "数量 1"
        }

        val tvQuntity = findViewById<TextView>(R.id.tv_quntity)
        val ivAdd = findViewById<TextView>(R.id.iv_add)
        val ivMinus = findViewById<TextView>(R.id.iv_minus)

        // The `as ImageView?` cast passes null when no view has this id.
        ImageLoader.loadImage(activity, image, findViewById<View>(R.id.iv_goods_cover) as ImageView?)

        // Each clickable view gets its own int code plus this popup, so the listener can tell the
        // views apart and act on the popup.
        findViewById<View>(R.id.iv_goods_cover).setOnClickListener(NewOptionClickListener(0, this))

        // Shows the activity's quantity; nothing in this class changes that value.
        tvQuntity.text = activity?.quantity.toString()
        findViewById<RelativeLayout>(R.id.iv_close).setOnClickListener(NewOptionClickListener(1, this))
        ivAdd.setOnClickListener(NewOptionClickListener(3, this))
        ivMinus.setOnClickListener(NewOptionClickListener(2, this))
        updateButtons()
        findViewById<TextView>(R.id.btn_pop_ok).setOnClickListener(NewOptionClickListener(4, this))
        findViewById<TextView>(R.id.btn_pop_buy).setOnClickListener(NewOptionClickListener(5, this))

        // Seeds typeList before the adapter and the presenter request use it, so earlier choices
        // carry over. Throws if activity is null.
        typeList.putAll(activity!!.selectedOptionMap)


        /** 商品多种规格的布局和数据 */
        val recyclerView = findViewById<SkuRecyclerView>(R.id.topic_recyclerview)
        adapter = NewOptionAdapter(R.layout.gridview_option)
        adapter!!.setNewData(productOptions)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        // Called after the adapter is attached, giving it access to this popup and the activity.
        adapter!!.setPopViewAndActivity(this, activity)

        // Sends the merged selections and the activity quantity as text; productId!! throws if
        // productId is null.
        presenter?.updateOptionQuantity(typeList, productId!!, activity?.quantity.toString())


    }

    //根据所选规格的库存结果刷新界面
    fun updateForResult(result: OptionQuntityResult?) {

        // The cover changes only when the result has a non-empty image; otherwise the previous
        // image stays.
        if (!TextUtils.isEmpty(result!!.image)) {

            image = result.image;

            ImageLoader.loadImage(activity, result.image, findViewById<View>(R.id.iv_goods_cover) as ImageView?);

        }
        val tvQuntity = findViewById<TextView>(R.id.tv_quntity)
        tvQuntity.setText(activity?.quantity.toString())
        // Max-stock toast when the requested number equals the available quantity.
        if (result.num === result.quantity) {
            ToastUtils.showToast(activity, "已是最大库存");
        }
        val tvGoodsPrice = findViewById<TextView>(R.id.price)
        tvGoodsPrice.setText(result.price!!.toString())
        val tvGoodsNum = findViewById<TextView>(R.id.tv_goods_num)
        // Low-stock label for quantity 1 to 5 only: 5 shows it, while 6 or 0 hides it.
        if (result.quantity <= 5 && result.quantity > 0) {

            tvGoodsNum.setText(resources.getString(R.string.pro_not_enough))
            tvGoodsNum.visibility = View.VISIBLE

        } else {
            tvGoodsNum.visibility = View.GONE
        }

        // Mode 2 always hides the stock label and the quantity selector, overriding the branch
        // above.
        if (popType === 2) {
            tvGoodsNum.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_select_num).visibility = View.INVISIBLE
        }

        // Second toast when the requested number exceeds stock or stock is zero, e.g. quantity 3
        // with num 4.
        if (result.quantity < result.num || result.quantity === 0) {
            ToastUtils.showToast(activity, resources.getString(R.string.pro_721))
        }

        /** 商品多种规格的布局和数据 */
        var option_data = ""
        // For each selected id, scans every option's values and appends matching names with ", ".
        // For example, ids matching "Red" and "XL" give "Red, XL, ", trailing separator included.
        // An id found in two options adds its name twice.
        for (i in typeList!!.values) {
            for (k in productOptions!!.indices) {
                val dataval = productOptions!![k].option_value
                for (j in dataval.indices) {
                    if (dataval[j].option_value_id == i) {
                        option_data = option_data + dataval[j].name + ", "
                    }
                }
            }
        }
        val data = findViewById<TextView>(R.id.data)
        data.setText(resources.getString(R.string.pro_723, option_data, result.num.toString()))
        // Clearing first makes the activity map mirror typeList exactly, dropping keys typeList
        // lacks.
        activity!!.selectedOptionMap.clear()

        activity!!.selectedOptionMap.putAll(typeList)


        // Redraws the option grid so it reflects the current selection.
        adapter?.notifyDataSetChanged()

        // In stock: enables and recolors both buttons, then updateButtons restores the per-mode
        // texts and visibility. This undoes what an earlier out-of-stock result blanked.
        if (result.quantity > 0) {

            // Only the text is set here; updateButtons decides whether this label is visible.
            findViewById<TextView>(R.id.btn_not_buy).setText("该地区不支持购买")
            findViewById<TextView>(R.id.btn_pop_ok).isEnabled = true
            findViewById<TextView>(R.id.btn_pop_ok).isSelected = true
            findViewById<TextView>(R.id.btn_pop_ok).setBackgroundResource(R.drawable.color_ff8b08_shape)

            findViewById<TextView>(R.id.btn_pop_buy).isEnabled = true
            findViewById<TextView>(R.id.btn_pop_buy).isSelected = true
            findViewById<TextView>(R.id.btn_pop_buy).setBackgroundResource(R.drawable.zi_jump_bind_shape)
            updateButtons()

        } else {


            // Out of stock: both buttons are disabled, grayed and given the R.string.empty text.
            findViewById<TextView>(R.id.btn_not_buy).setText(activity?.getString(R.string.empty))
            findViewById<TextView>(R.id.btn_pop_ok).isEnabled = false
            findViewById<TextView>(R.id.btn_pop_ok).isSelected = false
            findViewById<TextView>(R.id.btn_pop_ok).setBackgroundResource(R.drawable.gray_search_shape)
            findViewById<TextView>(R.id.btn_pop_ok).text = activity?.getString(R.string.empty)

            findViewById<TextView>(R.id.btn_pop_buy).isEnabled = false
            findViewById<TextView>(R.id.btn_pop_buy).isSelected = false
            findViewById<TextView>(R.id.btn_pop_buy).setBackgroundResource(R.drawable.gray_search_shape)
            findViewById<TextView>(R.id.btn_pop_buy).text = activity?.getString(R.string.empty)


            // Only the default mode shows both buttons; in that case the buy button is hidden,
            // leaving one disabled button.
            if (findViewById<TextView>(R.id.btn_pop_ok).visibility == View.VISIBLE && findViewById<TextView>(R.id.btn_pop_buy).visibility == View.VISIBLE) {
                findViewById<TextView>(R.id.btn_pop_buy).visibility = View.GONE

            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_option
    }

    override fun getMaxHeight(): Int {
        // 85% of the screen height, e.g. 2000 px gives 1700.
        return (ScreenUtils.getScreenHeight(activity) * 0.85f).toInt()
    }

    /**
     * Resets the buy background first because mode 1 replaces it. Mode 0 shows only the ok button,
     * mode 1 only buy, mode 2 only the invite button, and any other value shows both. btn_not_buy
     * is visible only when activity.notSupportDelivery is true, except in mode 2, which always
     * hides it. Enabled state is not touched here.
     */
    fun updateButtons() {
        findViewById<TextView>(R.id.btn_pop_buy).setBackgroundResource(R.drawable.zi_jump_bind_shape)

        when (popType) {
            0 -> {

                findViewById<TextView>(R.id.btn_pop_ok).text = "加入购物车"
                findViewById<TextView>(R.id.btn_pop_buy).visibility = View.GONE
                findViewById<TextView>(R.id.btn_pop_ok).visibility = View.VISIBLE
                if (activity!!.notSupportDelivery) {
                    findViewById<TextView>(R.id.btn_not_buy).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.btn_not_buy).visibility = View.GONE

                }
            }
            1 -> {
                findViewById<TextView>(R.id.btn_pop_buy).visibility = View.VISIBLE
                findViewById<TextView>(R.id.btn_pop_buy).text = "立即购买"
                findViewById<TextView>(R.id.btn_pop_buy).setBackgroundResource(R.drawable.color_ff8b08_shape)
                findViewById<TextView>(R.id.btn_pop_ok).visibility = View.GONE
                if (activity!!.notSupportDelivery) {
                    findViewById<TextView>(R.id.btn_not_buy).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.btn_not_buy).visibility = View.GONE

                }
            }
            2 -> {
                findViewById<TextView>(R.id.btn_pop_buy).text = "邀请好友来助力"
                findViewById<TextView>(R.id.btn_pop_buy).visibility = View.VISIBLE
                findViewById<TextView>(R.id.btn_pop_ok).visibility = View.GONE
                findViewById<TextView>(R.id.btn_not_buy).visibility = View.GONE

            }
            else -> {
                findViewById<TextView>(R.id.btn_pop_ok).text = "加入购物车"
                findViewById<TextView>(R.id.btn_pop_buy).text = "立即购买"
                findViewById<TextView>(R.id.btn_pop_buy).visibility = View.VISIBLE
                findViewById<TextView>(R.id.btn_pop_ok).visibility = View.VISIBLE
                if (activity!!.notSupportDelivery) {
                    findViewById<TextView>(R.id.btn_not_buy).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.btn_not_buy).visibility = View.GONE

                }
            }
        }
    }
}
