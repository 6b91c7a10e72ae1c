/*
 * Routes a click on a homepage tile to a detail screen chosen by the listener's fixed type code.
 * Types 0-2 and 7-13 read one entry of HomeResult.banner and open a brand page or a special page
 * from its id and type. Types 3-6 read a best_selling or new_products entry and open a product
 * page. Every branch shares the timestamp in TimeHolder.startTime, so the 500 ms gate applies
 * across all instances of this class, not per view. The fragment and result arguments are typed
 * Any and cast on each click, so they must be a HomepageFragment and a HomeResult.
 */
package app.homepage.listeners

import android.view.View

import com.quavonex.shopping.module.homepage.HomepageFragment
import com.quavonex.shopping.module.homepage.brand.BrandDetailActivity
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.module.homepage.special.SpecialActivity
import com.quavonex.shopping.net.result.BannerList
import com.quavonex.shopping.net.result.BestSelling
import com.quavonex.shopping.net.result.HomeResult
import com.quavonex.shopping.net.result.RecommendProduct
import app.share.TimeHolder

// Every branch ignores a click that comes less than 500 ms after the previous one.
class HomepageBannerClickListener(val type: Int, val fragment: Any, val result: Any) : View.OnClickListener {
    /**
     * The when block has one branch for each type from 0 to 13, and any other type throws
     * NullPointerException when clicked. Each branch reads the clock, compares it with the shared
     * timestamp and stores the new time before acting, so the store happens whether or not the
     * click is accepted.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Because startTime is overwritten even for a rejected click, a burst keeps
                // extending the block. With clicks at 0, 300 and 600 ms where the first is
                // accepted, the second is dropped and moves startTime to 300. The third is dropped
                // too, since 600 - 300 = 300 is under 500.
                var mLastClick = System.currentTimeMillis()
                // fastClick is true when at least 500 ms have passed, which means the click is
                // accepted; a gap of exactly 500 ms counts as accepted.
                var fastClick = mLastClick - TimeHolder.startTime >= 500
                TimeHolder.startTime = mLastClick
                if (fastClick) {
                    // The banner entry is fetched only after the gate, so a banner list shorter
                    // than the index throws only for an accepted click. Types 7, 8, 10 and 13 read
                    // index 0; types 0, 9 and 11 read index 1; types 1 and 12 read index 2; type 2
                    // reads index 3.
                    var data = (result as HomeResult).banner[1] as BannerList
                    // Banner type 3 opens the brand detail screen and type 4 the special screen,
                    // both with the banner's id. Any other banner type does nothing, although the
                    // timestamp has already been updated.
                    if (data.type == 3) {
                        // getHostContext must return a non-null context here, or the !! throws
                        // NullPointerException.
                        BrandDetailActivity.start(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    } else if (data.type == 4) {
                        SpecialActivity.launch(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    }

                }
            }
            // Same logic as type 0 but reading the third banner, index 2, like type 1.
            12 -> {
                var mLastClick = System.currentTimeMillis()
                var fastClick = mLastClick - TimeHolder.startTime >= 500
                TimeHolder.startTime = mLastClick
                if (fastClick) {
                    var data = (result as HomeResult).banner[2] as BannerList
                    if (data.type == 3) {
                        BrandDetailActivity.start(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    } else if (data.type == 4) {
                        SpecialActivity.launch(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    }


                }
            }
            // Identical to type 0, including the banner at index 1.
            11 -> {
                var mLastClick = System.currentTimeMillis()
                var fastClick = mLastClick - TimeHolder.startTime >= 500
                TimeHolder.startTime = mLastClick
                if (fastClick) {
                    var data = (result as HomeResult).banner[1] as BannerList
                    if (data.type == 3) {
                        BrandDetailActivity.start(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    } else if (data.type == 4) {
                        SpecialActivity.launch(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    }

                }
            }
            // Also reads the banner at index 1; types 0, 9 and 11 behave the same.
            9 -> {
                var mLastClick = System.currentTimeMillis()
                var fastClick = mLastClick - TimeHolder.startTime >= 500
                TimeHolder.startTime = mLastClick
                if (fastClick) {
                    var data = (result as HomeResult).banner[1] as BannerList
                    if (data.type == 3) {
                        BrandDetailActivity.start(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    } else if (data.type == 4) {
                        SpecialActivity.launch(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    }

                }
            }
            // Reads banner index 2, the same slot as type 12.
            1 -> {
                var mLastClick = System.currentTimeMillis()
                var fastClick = mLastClick - TimeHolder.startTime >= 500
                TimeHolder.startTime = mLastClick
                if (fastClick) {
                    var data = (result as HomeResult).banner[2] as BannerList
                    if (data.type == 3) {
                        BrandDetailActivity.start(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    } else if (data.type == 4) {
                        SpecialActivity.launch(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    }

                }
            }
            // Reads the first banner, index 0; types 7, 10 and 13 do exactly the same.
            8 -> {
                var mLastClick = System.currentTimeMillis()
                var fastClick = mLastClick - TimeHolder.startTime >= 500
                TimeHolder.startTime = mLastClick
                if (fastClick) {
                    var data = (result as HomeResult).banner[0] as BannerList
                    if (data.type == 3) {
                        BrandDetailActivity.start(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    } else if (data.type == 4) {
                        SpecialActivity.launch(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    }

                }

            }
            // Same as type 8: the first banner.
            13 -> {
                var mLastClick = System.currentTimeMillis()
                var fastClick = mLastClick - TimeHolder.startTime >= 500
                TimeHolder.startTime = mLastClick
                if (fastClick) {
                    var data = (result as HomeResult).banner[0] as BannerList
                    if (data.type == 3) {
                        BrandDetailActivity.start(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    } else if (data.type == 4) {
                        SpecialActivity.launch(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    }

                }

            }
            7 -> {
                var mLastClick = System.currentTimeMillis()
                var fastClick = mLastClick - TimeHolder.startTime >= 500
                TimeHolder.startTime = mLastClick
                if (fastClick) {
                    var data = (result as HomeResult).banner[0] as BannerList
                    if (data.type == 3) {
                        BrandDetailActivity.start(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    } else if (data.type == 4) {
                        SpecialActivity.launch(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    }

                }

            }
            10 -> {
                var mLastClick = System.currentTimeMillis()
                var fastClick = mLastClick - TimeHolder.startTime >= 500
                TimeHolder.startTime = mLastClick
                if (fastClick) {
                    var data = (result as HomeResult).banner[0] as BannerList
                    if (data.type == 3) {
                        BrandDetailActivity.start(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    } else if (data.type == 4) {
                        SpecialActivity.launch(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    }

                }

            }
            3 -> {
                // The first page of best_selling is indexed before the debounce check, so a page
                // that is too short throws even for a click that would be ignored.
                var first = (result as HomeResult).best_selling[0][0] as BestSelling
                var mLastClick = System.currentTimeMillis()
                var fastClick = mLastClick - TimeHolder.startTime >= 500
                TimeHolder.startTime = mLastClick
                if (fastClick) {
                    // Opens the product page with the product_id of the first entry on the first
                    // best_selling page.
                    ProductDetailActivity.start(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, first.product_id)
                }

            }
            4 -> {
                // Needs at least two entries on the first best_selling page, checked before the
                // debounce.
                var second = (result as HomeResult).best_selling[0][1] as BestSelling
                var mLastClick = System.currentTimeMillis()
                var fastClick = mLastClick - TimeHolder.startTime >= 500
                TimeHolder.startTime = mLastClick
                if (fastClick) {
                    ProductDetailActivity.start(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, second.product_id)
                }

            }
            5 -> {
                // new_products is indexed before the gate, so an empty list throws even when the
                // click would have been dropped.
                var first = (result as HomeResult).new_products[0] as RecommendProduct
                var mLastClick = System.currentTimeMillis()
                var fastClick = mLastClick - TimeHolder.startTime >= 500
                TimeHolder.startTime = mLastClick
                if (fastClick) {
                    ProductDetailActivity.start(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, first.product_id)
                }
            }
            6 -> {
                // Needs at least two new_products entries, checked before the 500 ms gate as in
                // type 5.
                var second = (result as HomeResult).new_products[1] as RecommendProduct
                var mLastClick = System.currentTimeMillis()
                var fastClick = mLastClick - TimeHolder.startTime >= 500
                TimeHolder.startTime = mLastClick
                if (fastClick) {
                    ProductDetailActivity.start(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, second.product_id)
                }
            }
            2 -> {
                var mLastClick = System.currentTimeMillis()
                var fastClick = mLastClick - TimeHolder.startTime >= 500
                TimeHolder.startTime = mLastClick
                if (fastClick) {
                    // Type 2 is the only branch reading index 3, so it needs at least four
                    // banners, but only once the click passes the gate.
                    var data = (result as HomeResult).banner[3] as BannerList
                    if (data.type == 3) {
                        BrandDetailActivity.start(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    } else if (data.type == 4) {
                        SpecialActivity.launch(HomepageFragment.getHostContext(fragment as HomepageFragment)!!, data.id)
                    }

                }
            }
            else -> throw NullPointerException()
        }
    }
}
