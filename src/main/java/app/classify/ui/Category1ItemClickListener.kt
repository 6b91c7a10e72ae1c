/*
 * Handles a tap on a first-level category: it restyles the fragment's scroll view, stores the
 * tapped Category1 on the fragment, shows its banners and splits its children between a header
 * image and the right-hand grid. The child whose category_id equals its parent_id goes to the
 * header. That header gets a ClassifyHeaderClickListener, which later reads the fragment back
 * through this listener's public fragment field. Every other child goes into the list handed to
 * the fragment's rightAdapter.
 */
package app.classify.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import app.share.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.module.classify.Classify2Fragment
import com.quavonex.shopping.net.result.Category1
import com.quavonex.shopping.net.result.Category2
import com.makeramen.roundedimageview.RoundedImageView

class Category1ItemClickListener(val fragment: Classify2Fragment) : OnItemClickListener {
    @SuppressLint("ResourceType")
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
        // Row 0 gets a plain white background, and every other row gets a drawable resource
        // instead.
        if (position == 0) {
            val scrollView = fragment.requireView().findViewById<NestedScrollView>(R.id.scrollView)
            scrollView.setBackgroundColor(ContextCompat.getColor(fragment.hostContext!!, R.color.white))
        } else {
            fragment.requireView().findViewById<NestedScrollView>(R.id.scrollView).setBackgroundResource(2131165609)

        }
        // The header is hidden first, so it stays hidden when no child has a category_id equal to
        // its parent_id.
        fragment.requireView().findViewById<RoundedImageView>(R.id.tv_right_classify_header).visibility = View.GONE
        val category1 = adapter.data[position] as Category1
        // The category is stored before the loop because the loop reads the children back through
        // fragment.category.
        fragment.category = category1
        fragment.showBanners(fragment.category!!.banners ?: listOf())
        val category2GridList = mutableListOf<Category2>()
        // This throws if the tapped category's children list is null.
        for (category2 in fragment.category?.children!!) {
            // the entry whose id equals its parent id is shown as the header image
            if (category2.category_id == category2.parent_id) {
                fragment.requireView().findViewById<RoundedImageView>(R.id.tv_right_classify_header).visibility =
                    View.VISIBLE
                ImageLoader.loadImage(
                    fragment.hostContext,
                    category2.image_app,
                    fragment.requireView().findViewById(R.id.tv_right_classify_header)
                )
                fragment.requireView().findViewById<RoundedImageView>(R.id.tv_right_classify_header).setOnClickListener(
                    ClassifyHeaderClickListener(this, category2))
            } else {
                // Grid order follows the children order, with the header child left out.
                category2GridList.add(category2)
            }
        }
        // When every child went to the header, the grid receives an empty list.
        fragment.rightAdapter?.setNewData(category2GridList)
    }
}
