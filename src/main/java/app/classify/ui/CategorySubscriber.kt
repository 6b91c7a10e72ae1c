/*
 * Fills the category screen from a CategoryResult. It drives the MultipleStatusView through its
 * loading, empty, content and error states. On content it stores the first category as current,
 * loads all categories into the left adapter and that category's banners, and splits its children
 * between the right header image and the right list.
 */
package app.classify.ui

import android.view.View
import app.base.ErrorInfo
import app.base.ErrorObserver
import app.share.ImageLoader
import app.toast.ToastUtils
import com.classic.common.MultipleStatusView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.classify.Classify2Fragment
import com.quavonex.shopping.net.result.Category1
import com.quavonex.shopping.net.result.Category2
import com.quavonex.shopping.net.result.CategoryResult
import com.makeramen.roundedimageview.RoundedImageView
import io.reactivex.disposables.Disposable

class CategorySubscriber(val fragment: Classify2Fragment) : ErrorObserver<CategoryResult>() {

    override fun onSubscribe(d: Disposable) {
        fragment.requireView().findViewById<MultipleStatusView>(R.id.msv_classify2).showLoading()
    }

    override fun onNext(t: CategoryResult) {
        // An empty category list takes the showEmpty() status and leaves both adapters untouched.
        if (t.categories.isEmpty()) {
            fragment.requireView().findViewById<MultipleStatusView>(R.id.msv_classify2).showEmpty()
        } else {
            fragment.requireView().findViewById<MultipleStatusView>(R.id.msv_classify2).showContent()
            // Only the first category becomes current; the later ones appear only in the left
            // list.
            Classify2Fragment.setCategory(fragment, t.categories.get(0) as Category1)
            Classify2Fragment.getLeftAdapter(fragment)?.setNewData(t.categories)
            // A null banners list is shown as an empty list.
            fragment.showBanners(Classify2Fragment.getCategory(fragment)!!.banners?: listOf())
            val data1 = ArrayList<Category2>()
            //分类 id 与父 id 相同的子分类作为右侧头图，其余进入列表
            for (category in (t.categories.get(0) as Category1).children) {
                if (category.category_id == category.parent_id) {
                    // The header is only ever made visible here; if no child matches, it keeps
                    // whatever state it had before. If several children match, each one overwrites
                    // the image and the listener, so the last one wins.
                    fragment.requireView().findViewById<RoundedImageView>(R.id.tv_right_classify_header).setVisibility(View.VISIBLE)
                    ImageLoader.loadImage(Classify2Fragment.getHostContext(fragment), category.image_app, fragment.requireView().findViewById<RoundedImageView>(R.id.tv_right_classify_header))
                    fragment.requireView().findViewById<RoundedImageView>(R.id.tv_right_classify_header).setOnClickListener(Category2ClickListener(this, category))
                    // For children (10,10), (11,10) and (12,10), child 10 becomes the header and
                    // the list receives [11, 12].
                    continue
                }
                data1.add(category)
            }
            Classify2Fragment.getRightAdapter(fragment)?.setNewData(data1)
        }

    }

    override fun onFailed(error: ErrorInfo) {
        ToastUtils.showToast(Classify2Fragment.getHostContext(fragment), error.message)
        // The toast shows the error message and the status view switches to its error state.
        fragment.requireView().findViewById<MultipleStatusView>(R.id.msv_classify2).showError()
    }

    override fun onComplete() {
    }
}
