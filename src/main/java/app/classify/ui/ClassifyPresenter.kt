/*
 * Presenter for the classify screen. Its two methods send the same getClassify request through
 * ShopApiClient and differ only in the observer that receives the result.
 */
package app.classify.ui

import app.base.ShopApiClient
import app.mvp.BasePresenter

class ClassifyPresenter(view: ClassifyView) :
    BasePresenter<ClassifyView, Any>(view), ClassifyBaseView {
    /**
     * Uses ClassifyListObserver, which shows no loading and calls onRequestComplete when the
     * request completes.
     */
    fun fetchClassifyList(categoryId: String,
        parentId: String,
        sortOrder: String,
        sort: String,
        filter: Int,
        size: Int,
        PriceId: Int
    ) {
        ShopApiClient.getInstance().getClassify(categoryId,
            parentId,
            sortOrder,
            sort,
            filter,
            size,
            PriceId,
            ClassifyListObserver(this))
    }

    /**
     * Uses ClassifyRefreshObserver, which shows loading and calls onRefreshStart on subscribe but
     * does not call onRequestComplete.
     */
    fun refreshClassifyList(categoryId: String,
        parentId: String,
        sortOrder: String,
        sort: String,
        filter: Int,
        size: Int,
        PriceId: Int
    ) {
        ShopApiClient.getInstance().getClassify(categoryId,
            parentId,
            sortOrder,
            sort,
            filter,
            size,
            PriceId,
            ClassifyRefreshObserver(this))
    }


}
