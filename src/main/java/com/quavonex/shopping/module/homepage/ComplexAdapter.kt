/*
 * Builds each marketing block from one item: a background image, a three-column product grid, a
 * four-column brand grid and an auto-playing banner. Click handling goes through listener classes
 * that are given this adapter, and they reach its context through contextOf. Clicks on the
 * background image and the text view are registered as child clicks, to be handled by the
 * adapter's own child click listener.
 */
package com.quavonex.shopping.module.homepage

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.CategoryMarketing
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.Banner
import app.share.ImageLoader
import app.homepage.listeners.BannerImageLoader
import app.shopping.core.homepage.listeners.BrandItemClickListener
import app.shopping.core.homepage.listeners.ComplexBannerListener
import app.shopping.core.homepage.listeners.ComplexPreDrawListener

class ComplexAdapter(activity: Activity): BaseQuickAdapter<CategoryMarketing, BaseViewHolder>(R.layout.item_star_complex) {
    companion object {
        // Gives the item listeners access to the adapter's context
        fun contextOf(adapter: ComplexAdapter): Context {
            return adapter.mContext
        }
    }
    override fun convert(helper: BaseViewHolder?, item: CategoryMarketing?) {
        val mBanner = helper?.getView<Banner>(R.id.itemStarC_Banner)
        val di = helper?.getView<RoundedImageView>(R.id.itemStarC_Di)
        ImageLoader.loadImage(mContext, item?.category?.app_background_url, di)
        helper?.addOnClickListener(R.id.itemStarC_Di)
        val recyclerGrid = helper?.getView<RecyclerView>(R.id.itemStarC_RecyclerGrid)
        val products = item?.products
        recyclerGrid?.layoutManager = GridLayoutManager(mContext,3)
        recyclerGrid?.setHasFixedSize(true)
        recyclerGrid?.isNestedScrollingEnabled = false
        // No adapter is set on the product grid here; the grid and its products go to
        // ComplexPreDrawListener, which the view tree calls just before drawing.
        recyclerGrid?.viewTreeObserver?.addOnPreDrawListener(ComplexPreDrawListener(this, recyclerGrid, products))
        val recyclerRow = helper?.getView<RecyclerView>(R.id.itemStarC_RecyclerRow)
        val brandInfo = item?.brand_info
        recyclerRow?.layoutManager = GridLayoutManager(mContext, 4)
        recyclerRow?.setHasFixedSize(true)
        recyclerRow?.isNestedScrollingEnabled = false
        // A new brand adapter is created on every bind, so the brand row always holds the list of
        // the item just bound.
        val homeBrandAdapter = BrandListAdapter()
        recyclerRow?.adapter = homeBrandAdapter
        homeBrandAdapter.setNewData(brandInfo)
        homeBrandAdapter.setOnItemClickListener(BrandItemClickListener(this, brandInfo))
        mBanner?.setIndicatorGravity(6)
        mBanner?.isAutoPlay(true)
        // The banner pages on its own every 3000 ms and can also be swiped by hand.
        mBanner?.setDelayTime(3000)
        mBanner?.setViewPagerIsScroll(true)
        mBanner?.setImageLoader(BannerImageLoader())
        val images = item?.image_content
        val mImages = mutableListOf<String?>()
        // Images, the banner listener and start are set only when image_content is non-null. An
        // empty list still starts the banner with no images. Null src values are kept in the list,
        // so each position still lines up with the image_content index that ComplexBannerListener
        // receives.
        images?.let {
            images.forEach { imageContent ->
                mImages.add(imageContent.src)
            }
            mBanner?.setImages(mImages)
            mBanner?.setOnBannerListener(ComplexBannerListener(this, images))
            mBanner?.start()
        }
        helper?.addOnClickListener(R.id.itemStarC_Tv)
    }
}
