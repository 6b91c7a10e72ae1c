/*
 * Connects pull-to-refresh and load-more to the attention presenter. Refresh resets the fragment's
 * page to 1 and load-more increments it, and both then reload the list chosen by the fragment's
 * type: type 1 loads products with the fragment's page size, and any other type loads brands.
 */
package app.mine.attention.listener

import com.quavonex.shopping.module.mine.attention.fragment.MyAttentionFragment

import app.mine.attention.AttentionPresenterImpl
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class AttentionRefreshListener(val fragment: MyAttentionFragment) : OnRefreshLoadMoreListener{
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        when(fragment.getType()){
            1 -> {
                // With no presenter, the page still changes but nothing is requested.
                fragment.presenter?.let {
                    it as AttentionPresenterImpl
                    it.loadAttentionList(fragment.page, fragment.pageSize)
                }
            }
            else -> {
                fragment.presenter?.let {
                    it as AttentionPresenterImpl
                    it.loadBrand(fragment.page)
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page moves forward before the request and is not rolled back here, so after a failed
        // load-more the next attempt asks for the following page.
        fragment.page++
        when (fragment.getType()) {
            1 -> {
                fragment.presenter?.let {
                    it as AttentionPresenterImpl
                    it.loadAttentionList(fragment.page, fragment.pageSize)
                }
            }
            else -> {
                fragment.presenter?.let {
                    it as AttentionPresenterImpl
                    it.loadBrand(fragment.page)
                }
            }
        }
    }
}
