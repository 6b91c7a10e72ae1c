/*
 * Shows a list of product reviews that arrive as one JSON string extra. start stores that string
 * under EXTRA_EVALUATES, and onCreate parses it into ProductEvaluate items, gives them to an
 * EvaluateAdapter on a vertical RecyclerView and switches an empty-state view. The JSON text is
 * the only input, and the activity keeps just the adapter.
 */
package com.quavonex.shopping.module.homepage.evaluate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsBaseActivity
import com.quavonex.shopping.module.homepage.productdetail.EvaluateAdapter
import com.quavonex.shopping.net.result.ProductEvaluate

/**
 * 全部评价: every review of a product, handed over by product detail as JSON (its
 * productEvaluates), newest as the server sent them. A review's photos open the photo viewer.
 */
class EvaluateActivity : AbsBaseActivity() {

    private var adapter: EvaluateAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evaluate)
        setToolbarTitle(getString(R.string.catalogue_all_evaluates))
        setStatusBar(ContextCompat.getColor(this, R.color.white))

        // A missing or empty extra gives an empty list, which takes the empty-state branch below.
        val evaluates = parse(intent.getStringExtra(EXTRA_EVALUATES))
        val list = findViewById<RecyclerView>(R.id.rv_evaluate_all)
        list.layoutManager = LinearLayoutManager(this)
        adapter = EvaluateAdapter()
        list.adapter = adapter
        adapter?.setNewData(evaluates)
        // Exactly one of the empty text and the list is visible: with 0 reviews the text shows and
        // the list is GONE, and with 3 reviews it is the other way round.
        findViewById<View>(R.id.tv_evaluate_empty).visibility = if (evaluates.isEmpty()) View.VISIBLE else View.GONE
        list.visibility = if (evaluates.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun parse(json: String?): MutableList<ProductEvaluate> {
        if (json.isNullOrEmpty()) return mutableListOf()
        // The anonymous TypeToken subclass keeps the element type List<ProductEvaluate> at runtime
        // despite erasure. Malformed JSON makes Gson throw, and nothing here catches it.
        val list: List<ProductEvaluate>? = Gson().fromJson(json, object : TypeToken<List<ProductEvaluate>>() {}.type)
        // The JSON literal null parses to a null list and falls back to an empty one, and null
        // array entries are dropped so the adapter gets only non-null items.
        return list?.filterNotNull()?.toMutableList() ?: mutableListOf()
    }

    companion object {
        const val EXTRA_EVALUATES = "evaluates"

        @JvmStatic
        fun start(context: Context, evaluatesJson: String) {
            val intent = Intent(context, EvaluateActivity::class.java)
            intent.putExtra(EXTRA_EVALUATES, evaluatesJson)
            context.startActivity(intent)
        }
    }
}
