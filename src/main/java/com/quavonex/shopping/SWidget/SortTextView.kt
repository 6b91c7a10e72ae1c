/*
 * Builds a sort bar from an inflated layout with default, price, sales and in-stock options, and
 * forwards taps to a PriceSortListener. The constructor binds the views and routes their clicks to
 * onClick, which hides all three indicators, shows the one for the tapped option and updates which
 * label is selected. Price taps flip the sort field, so consecutive taps alternate between the
 * down and up callbacks. The stock option toggles on its own, apart from the other three.
 * Indicator views are looked up through a small id-keyed cache.
 */
package com.quavonex.shopping.SWidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quavonex.shopping.R

class SortTextView : LinearLayout, View.OnClickListener {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.include_sort, this)
        tvDefault = view.findViewById(R.id.tv_default_title)
        rlPrice = view.findViewById<LinearLayout>(R.id.ll_price)
        tvPriceSort = view.findViewById(R.id.tv_price_title)
        ivPriceSort = view.findViewById(R.id.iv_price_title)
        tvSales = view.findViewById(R.id.tv_sales)
        tv_has = view.findViewById(R.id.tv_has)

        tvDefault?.setOnClickListener(this)
        rlPrice?.setOnClickListener(this)
        tvSales?.setOnClickListener(this)
        tv_has?.setOnClickListener(this)
        // Marks the default option as selected at creation without calling any listener.
        tvDefault?.setSelected(true)
    }

    var tvDefault: TextView? = null
    var rlPrice: LinearLayout? = null
    var tvPriceSort: TextView? = null
    var ivPriceSort: ImageView? = null
    var tvSales: TextView? = null
    var tv_has: TextView? = null
    /**
     * From "up", a price tap shows the up icon, calls onPriceSortDown with "up", then stores
     * "down". The next tap reverses this.
     */
    var sort: String = "up"

    /**
     * 1 while the in-stock option is selected, 0 otherwise.
     */
    var stock: Int = 0

    var priceListener: PriceSortListener? = null

    /**
     * Clears the stock option without notifying the listener, then replays a default tap, which
     * calls onDefaultSelected. The price sort direction stays as it was.
     */
    fun resetToDefault() {
        stock = 0
        tv_has?.isSelected = false

        val tv01 = findCachedView<TextView>(R.id.tv_default_title)
        onClick(tv01)
    }

    fun hideIndicators() {
        // The non-null assertions throw if any indicator id is absent from the inflated layout.
        findCachedView<View>(R.id.view_01)!!.visibility = View.INVISIBLE
        findCachedView<View>(R.id.view_02)!!.visibility = View.INVISIBLE
        findCachedView<View>(R.id.view_03)!!.visibility = View.INVISIBLE
    }

    override fun onClick(v: View?) {
        hideIndicators()
        // A null view or an unlisted id only hides the indicators.
        when (v?.id) {
            R.id.tv_default_title -> { //默认查询
                findCachedView<View>(R.id.view_01)!!.visibility = View.VISIBLE
                tvDefault?.isSelected = true
                tvPriceSort?.isSelected = false
                tvSales?.isSelected = false
                ivPriceSort?.setImageResource(R.drawable.ic_sort)
                priceListener?.onDefaultSelected()
            }
            R.id.ll_price -> { //价格查询
                findCachedView<View>(R.id.view_02)!!.visibility = View.VISIBLE
                tvDefault?.isSelected = false
                tvPriceSort?.isSelected = true
                tvSales?.isSelected = false
                when(sort) {
                    "up" -> {
                        ivPriceSort?.setImageResource(R.drawable.ic_up)
                        priceListener?.onPriceSortDown(sort)
                        sort = "down"
                    }
                    "down" -> {
                        ivPriceSort?.setImageResource(R.drawable.ic_down)
                        priceListener?.onPriceSortUp(sort)
                        sort = "up"
                    }
                    else -> {
                        ivPriceSort?.setImageResource(R.drawable.ic_up)
                        priceListener?.onPriceSortDown(sort)
                        sort = "down"
                    }
                }
            }
            R.id.tv_sales -> { //销量查询
                findCachedView<View>(R.id.view_03)!!.visibility = View.VISIBLE
                tvDefault?.isSelected = false
                tvPriceSort?.isSelected = false
                tvSales?.isSelected = true
                ivPriceSort?.setImageResource(R.drawable.ic_sort)
                priceListener?.onSalesSelected()
            }
            R.id.tv_has -> { // 有货查询
                // Because hideIndicators already ran, a stock tap leaves all three indicators
                // hidden, while the other options keep their selected state.
                tv_has?.isSelected = !tv_has?.isSelected!!
                stock = if (tv_has?.isSelected!!) 1 else 0
                priceListener?.onStockChanged(stock)
            }
        }
    }

    fun setOnPriceClickListener(listener: PriceSortListener) {
        priceListener = listener
    }

    interface PriceSortListener {
        //sales selected
        fun onSalesSelected()

        //default selected
        fun onDefaultSelected()

        //has stock
        fun onStockChanged(stock: Int)

        //price sort
        fun onPriceSortDown(sort: String?)
        fun onPriceSortUp(sort: String?)
    }

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Remembers each view by id after its first lookup. A null result is stored but reads back as
     * null, so a missing id is searched again on every call.
     */
    fun <T: View?> findCachedView(id: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var v: View? = viewCache!!.get(id)
        if (v == null) {
            v = findViewById(id)
            viewCache!!.put(id, v)
        }
        return v as T?
    }
}
