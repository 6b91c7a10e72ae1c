package app.mine.attention.listener

import com.quavonex.shopping.module.mine.attention.fragment.MyAttentionFragment

import app.mine.attention.AttentionPresenterImpl
import d.n.a.a.a.i_2
import d.n.a.a.e.e_2

class AttentionRefreshListener(val fragment: MyAttentionFragment) : e_2{
    /**
     * Restarts at page 1. Type 1 reloads the attention list with page_size, and every other type
     * reloads brands.
     */
    override fun a(refreshLayout: i_2) {
        fragment.page = 1
        when(fragment.type){
            1 -> {
                fragment.presenter?.let {
                    it as AttentionPresenterImpl
                    it.loadAttentionList(fragment.page, fragment.page_size)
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

    /**
     * The page is incremented first, so after page 1 the request asks for page 2. It changes even
     * when presenter is null.
     */
    override fun b(refreshLayout: i_2) {
        fragment.page++
        when (fragment.type) {
            1 -> {
                fragment.presenter?.let {
                    it as AttentionPresenterImpl
                    it.loadAttentionList(fragment.page, fragment.page_size)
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
