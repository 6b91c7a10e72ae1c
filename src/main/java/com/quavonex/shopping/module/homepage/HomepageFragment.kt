package com.quavonex.shopping.module.homepage

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import b.a.a.b.a_2
import app.shop.core.util.LUtil
import app.shop.core.util.ScreenUtil
import app.shop.core.presenter.CouponPresenter
import app.shop.core.module.homepage.BannerClickListener
import app.shop.core.module.homepage.BannerImageLoader
import app.shop.core.module.homepage.BrandClickListener
import app.shop.core.module.homepage.ComplexChildClickListener
import app.shop.core.module.homepage.ConstellationClickListener
import app.shop.core.module.homepage.CouponEvent
import app.shop.core.module.homepage.HomeDataCallback
import app.shop.core.module.homepage.HomepageView
import app.shop.core.module.homepage.HotClickListener
import app.shop.core.module.homepage.LanguageClickListener
import app.shop.core.module.homepage.NewProductClickListener
import app.shop.core.module.homepage.RecommendClickListener
import app.shop.core.module.homepage.StarClickListener
import app.shop.core.module.homepage.SwipeRefreshListener
import app.shop.core.module.popup.CustomPopupAnimator
import app.shop.core.repository.CouponRepository
import b.h.c.b.u
import b.h.c.c.f_2

import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.GridDividerItemDecoration
import com.quavonex.shopping.SWidget.SpaceItemDecoration
import com.quavonex.shopping.SWidget.SpaceItemDecoration2
import com.quavonex.shopping.base.AbsMVPFragment
import com.quavonex.shopping.module.main.SurprisePopView
import com.quavonex.shopping.net.result.BestSelling
import com.quavonex.shopping.net.result.HomeResult

import kotlinx.android.synthetic.main.fragment_homepage2.*

import unnamed.HomeClickListener
import unnamed.HomeSectionClickListener

class HomepageFragment2 : AbsMVPFragment<Any>(), HomepageView {

    private var brandAdapter: BrandAdapter? = null
    private var starBelowAdapter: StarBelowAdapter? = null
    private var recommendProductAdapter: RecommendProductAdapter? = null
    private var hotAdapter: HotAdapter? = null
    private var complexAdapter: ComplexAdapter? = null
    private var newProductAdapter: NewRecommendProductAdapter? = null
    private var constellationAdapter: ConstellationAdapter? = null
    private var constellationIndex: Int = 0
    private var bestSellingLists: List<List<BestSelling>>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_homepage2
    }

    override fun createPresenter(): CouponPresenter? {
        attachPresenter()
        return null
    }

    fun attachPresenter() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            iv_top.stop()
        } else {
            iv_top.start()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ScreenUtil.setup(mActivty)
        ScreenUtil.adjust(mContext, tv_search)
        fab_home.setOnClickListener(HomeClickListener(0, this))
        tv_search.setOnClickListener(HomeClickListener(1, this))
        val type = LUtil.getInstance(mActivty).languageType
        if (type == 0) {
            iv_language.setImageResource(R.drawable.ic_chn)
        } else if (LUtil.getInstance(mActivty).languageType == 1) {
            iv_language.setImageResource(R.drawable.ic_eng)
        }
        iv_language.setOnClickListener(LanguageClickListener)
        banner.setIndicatorGravity(6)
        banner.isAutoPlay(true)
        banner.setDelayTime(3000)
        banner.setViewPagerIsScroll(true)
        banner.setImageLoader(BannerImageLoader())
        rv_brand.layoutManager = GridLayoutManager(mContext, 5)
        rv_brand.setHasFixedSize(true)
        rv_brand.isNestedScrollingEnabled = false
        brandAdapter = BrandAdapter()
        rv_brand.adapter = brandAdapter
        brandAdapter?.setOnItemClickListener(BrandClickListener(this))

        rv_recommended_class.layoutManager = GridLayoutManager(mContext, 2)
        rv_recommended_class.setHasFixedSize(true)
        rv_recommended_class.isNestedScrollingEnabled = false
        starBelowAdapter = StarBelowAdapter()
        rv_recommended_class.adapter = starBelowAdapter
        val gridSpacingSmall = a_2.a(10f)
        rv_recommended_class.addItemDecoration(GridDividerItemDecoration(mContext!!, gridSpacingSmall, true))
        starBelowAdapter?.setOnItemClickListener(StarClickListener(this))

        rv_new.layoutManager = GridLayoutManager(mContext, 2)
        rv_new.setHasFixedSize(true)
        rv_new.isNestedScrollingEnabled = false
        newProductAdapter = NewRecommendProductAdapter()
        rv_new.adapter = newProductAdapter
        newProductAdapter?.setOnItemClickListener(NewProductClickListener(this))

        rv_hot.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rv_hot.setHasFixedSize(true)
        rv_hot.isNestedScrollingEnabled = false
        hotAdapter = HotAdapter()
        rv_hot.adapter = hotAdapter
        hotAdapter?.setOnItemClickListener(HotClickListener(this))
        btn_hots.setOnClickListener(HomeSectionClickListener(0, this))
        btn_change.setOnClickListener(HomeSectionClickListener(1, this))

        rv_constellation.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rv_constellation.setHasFixedSize(true)
        val decorationSize = a_2.a(5f)
        rv_constellation.addItemDecoration(SpaceItemDecoration2(decorationSize))
        constellationAdapter = ConstellationAdapter()
        rv_constellation.adapter = constellationAdapter
        constellationAdapter?.setOnItemClickListener(ConstellationClickListener(this))

        rv_complex.layoutManager = LinearLayoutManager(mContext)
        rv_complex.setHasFixedSize(true)
        rv_complex.isNestedScrollingEnabled = false
        complexAdapter = ComplexAdapter(mActivty)
        rv_complex.adapter = complexAdapter
        val space = a_2.a(10f)
        rv_complex.addItemDecoration(SpaceItemDecoration(space))
        complexAdapter?.setOnItemChildClickListener(ComplexChildClickListener(this))


        rv_recommend.layoutManager = GridLayoutManager(mContext, 2)
        rv_recommend.setHasFixedSize(true)
        rv_recommend.isNestedScrollingEnabled = false
        val gridSpacingSmall2 = a_2.a(10f)
        rv_recommend.addItemDecoration(GridDividerItemDecoration(mContext!!, gridSpacingSmall2, true))
        recommendProductAdapter = RecommendProductAdapter()
        rv_recommend.adapter = recommendProductAdapter
        recommendProductAdapter?.setOnItemClickListener(RecommendClickListener(this))
        requestHomeData()

        swipeHome.setOnRefreshListener(SwipeRefreshListener(this))
    }

    private fun requestHomeData() {
        CouponRepository.get().fetchHomeData(HomeDataCallback(this))
    }

    private var loaded = false
    private fun renderHome(result: HomeResult) {
        when (result.constellation.content.constellation_id) {
            "1" -> {
                iv_top.setColors(
                        a_2.a(arrayOf<Int>())
                )
                j.a.a_2.b.a("", null, 1)
            }
            "2" -> {
                iv_top.setColors(
                        a_2.a(arrayOf<Int>())
                )
                j.a.a_2.b.a("aries", null, 1)
            }
            "3" -> {
                iv_top.setColors(
                        a_2.a(arrayOf<Int>())
                )
                j.a.a_2.b.a("", null, 1)
            }
            "4" -> {
                iv_top.setColors(
                        a_2.a(arrayOf<Int>())
                )
                j.a.a_2.b.a("", null, 1)
            }
            "5" -> {
                iv_top.setColors(
                        a_2.a(arrayOf<Int>())
                )
                j.a.a_2.b.a("", null, 1)
            }
            "6" -> {
                iv_top.setColors(
                        a_2.a(arrayOf<Int>())
                )
                j.a.a_2.b.a("", null, 1)
            }
            "7" -> {
                iv_top.setColors(
                        a_2.a(arrayOf<Int>())
                )
                j.a.a_2.b.a("lib", null, 1)
            }
            "8" -> {
                iv_top.setColors(
                        a_2.a(arrayOf<Int>())
                )
                j.a.a_2.b.a("", null, 1)
            }
            "9" -> {
                iv_top.setColors(
                        a_2.a(arrayOf<Int>())
                )
                j.a.a_2.b.a("", null, 1)
            }
            "10" -> {
                iv_top.setColors(
                        a_2.a(arrayOf<Int>())
                )
                j.a.a_2.b.a("cap", null, 1)
            }
            "11" -> {
                iv_top.setColors(
                        a_2.a(arrayOf<Int>())
                )
                j.a.a_2.b.a("", null, 1)
            }
            "12" -> {
                iv_top.setColors(
                        a_2.a(arrayOf<Int>())
                )
                j.a.a_2.b.a("", null, 1)
            }
            else -> {
                iv_top.setColors(
                        a_2.a(arrayOf<Int>())
                )
                j.a.a_2.b.a("", null, -1)
            }
        }
        iv_top.start()

        val banners = result.slide_show
        if (banners != null) {
            val imgs = ArrayList<String>()
            for (b in banners) {
                imgs.add(b.image)
            }
            banner.setImages(imgs)
            banner.setOnBannerListener(BannerClickListener(this,
                    banners))
            banner.start()
        }

        brandAdapter?.setNewData(result.multi_marketing)
        if (result.banner.first_line_num == 2) {
            starBelowAdapter?.setNewData(result.banner.first_line)
        }
        if (result.banner.second_line_num == 2) {
            starBelowAdapter?.addData(result.banner.second_line)
        }

        val constellation = result.constellation
        tvConstellationName.text = constellation.content.name
        tv_curr_constellation_rang.text = constellation.content.ranges
        rb_home.rating = constellation.content.status.toFloat()

        val descp = constellation.content.descp
        if (descp == null) {
            tv_fortune_explain.text = ""
        } else {
            tv_fortune_explain.text = descp
        }

        if (result.new_products.isNotEmpty()) {
            newProductAdapter?.setNewData(result.new_products)
            title_new.visibility = View.VISIBLE
        } else {
            title_new.visibility = View.GONE
        }

        if (result.best_selling.size > 0) {
            bestSellingLists = result.best_selling
            hotAdapter?.setNewData(bestSellingLists?.get(0))
            hot_layout.visibility = View.VISIBLE
        } else {
            hot_layout.visibility = View.GONE
        }
        complexAdapter?.setNewData(result.category_marketing)
        recommendProductAdapter?.setNewData(result.recommend)


        val coupons = result.coupons
        if (coupons != null) {
            val surprisePopView = SurprisePopView(mContext!!)
            surprisePopView
                    .setNewData(coupons)
            mContext
            val params = u()
            params.g = CustomPopupAnimator()
            params.b = false
            val popupType = f_2.Center

            surprisePopView.b_4 = params
            surprisePopView.q()
            CouponRepository.get().markFirstShowPop(CouponEvent())
        }


        if (result.constellation.products.isEmpty()) {
            constrain_layout.visibility = View.GONE
        } else {
            constellationAdapter?.setNewData(result.constellation.products)
            constrain_layout.visibility = View.VISIBLE
        }
    }

    companion object {
        fun newInstance(): HomepageFragment2 {
            val args = Bundle()
            val fragment = HomepageFragment2()
            fragment.arguments = args
            return fragment
        }

        fun refresh(fragment: HomepageFragment2) {
            fragment.requestHomeData()
        }

        fun getHotAdapter(fragment: HomepageFragment2): HotAdapter? {
            return fragment.hotAdapter
        }

        fun getConstellationIndex(fragment: HomepageFragment2): Int {
            return fragment.constellationIndex
        }

        fun getBestSellingLists(fragment: HomepageFragment2): List<List<BestSelling>>? {
            return fragment.bestSellingLists
        }

        fun getHostActivity(fragment: HomepageFragment2): Activity? {
            return fragment.mActivty
        }

        fun getHostContext(fragment: HomepageFragment2): Context? {
            return fragment.mContext
        }

        fun isLoaded(h: HomepageFragment2): Boolean {
            return h.loaded
        }

        fun setConstellationIndex(h: HomepageFragment2, index: Int) {
            h.constellationIndex = index
        }

        fun setLoaded(h: HomepageFragment2, loaded: Boolean) {
            h.loaded = loaded
        }

        fun renderHomeFor(h: HomepageFragment2, item: HomeResult) {
            h.renderHome(item)
        }
    }
}
