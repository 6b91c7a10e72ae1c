package com.quavonex.shopping.module.homepage.solvavio.helpstatelist

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.ShopApiClient
import app.solvavio.helprecord.HelpRecordAdapterCallback
import app.solvavio.helprecord.HelpRecordObserver
import app.solvavio.helprecord.HelpRecordRefreshListener

import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsBaseFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The help records of one state ("0" helping, "1" succeeded, "2" ordered, "3" failed), paged.
 * Helping and succeeded helps fill statusAdapter (a tap goes on with the help), ordered and
 * failed ones listAdapter (a tap on an ordered help opens its order).
 */
class HelpRecordFragment : AbsBaseFragment() {

    var pageNo = 1
    var pageSize = 10
    var helpState = ""
    var statusAdapter: HelpRecordAdapter? = null
    var listAdapter: HelpRecordAdapter? = null
    /** True until the first onResume, which follows the first load. */
    private var isFirstLoad = true

    override fun getLayoutId(): Int = R.layout.fragment_help_record

    override fun parseArguments(args: Bundle?) {
        helpState = args?.getString(HELP_STATE) ?: ""
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.rv_help)
        recyclerView.layoutManager = LinearLayoutManager(hostContext)
        val adapter = HelpRecordAdapter(helpState)
        adapter.callback = HelpRecordAdapterCallback(this)
        if (helpState == "0" || helpState == "1") {
            statusAdapter = adapter
            adapter.setOnItemClickListener(HelpRecordClickListener(0, this))
        } else {
            listAdapter = adapter
            adapter.setOnItemClickListener(HelpRecordClickListener(1, this))
        }
        recyclerView.adapter = adapter
        view.findViewById<SmartRefreshLayout>(R.id.smart_help)
            .setOnRefreshLoadMoreListener(HelpRecordRefreshListener(this))
    }

    /** First shown: the first page. */
    override fun loadData() {
        pageNo = 1
        loadData(this, pageNo, pageSize)
    }

    override fun onResume() {
        super.onResume()
        // Back from a help or an order, the states may have moved on.
        if (!isFirstLoad) {
            refreshList(this)
        }
        isFirstLoad = false
    }

    companion object {
        private const val HELP_STATE = "help_state"

        @JvmStatic
        fun newInstance(helpState: String): HelpRecordFragment {
            val fragment = HelpRecordFragment()
            fragment.arguments = Bundle().apply { putString(HELP_STATE, helpState) }
            return fragment
        }

        /** One page of this fragment's state; page 1 replaces the rows, later pages add to them. */
        @JvmStatic
        fun loadData(fragment: HelpRecordFragment, pageNo: Int, pageSize: Int) {
            ShopApiClient.getInstance().getHelpStateList(
                fragment.helpState, pageNo, pageSize,
                HelpRecordObserver(fragment, pageNo, fragment.helpState)
            )
        }

        /** Reloads from the first page. */
        @JvmStatic
        fun refreshList(fragment: HelpRecordFragment) {
            fragment.pageNo = 1
            loadData(fragment, fragment.pageNo, fragment.pageSize)
        }

        /**
         * The page's rows, each with its end time on the elapsed-time clock (now plus the time the
         * server says is left), which the countdown of a row counts down to.
         */
        @JvmStatic
        fun toItems(fragment: HelpRecordFragment, list: List<HelpStateItem>?): MutableList<HelpStateItem> {
            val now = SystemClock.elapsedRealtime()
            val items = ArrayList<HelpStateItem>()
            list?.forEach {
                it.endTime = now + it.left_time
                items.add(it)
            }
            return items
        }

        @JvmStatic
        fun hostActivityOf(fragment: HelpRecordFragment): Activity? = fragment.hostActivity

        @JvmStatic
        fun getActivityContext(fragment: HelpRecordFragment): Context? = fragment.hostContext
    }
}
