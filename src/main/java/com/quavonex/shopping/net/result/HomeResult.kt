package com.quavonex.shopping.net.result

/**
 * The home feed (index/index/index). banner holds the two banner lines; best_selling comes in
 * pages of best sellers, shown one page at a time. coupons is null when there is no coupon
 * popup to show, friends_help_products when there are no friend-help goods.
 */
data class HomeResult(
    val slide_show: List<Banner>,
    val multi_marketing: List<Category1>,
    val banner: Banners,
    val category_product: List<CategoryProduct>,
    val constellation: Constellation,
    val new_products: List<RecommendProduct>,
    val coupons: HomeCoupons?,
    val best_selling: List<List<BestSelling>>,
    val category_marketing: List<CategoryMarketing>,
    val recommend: List<RecommendProduct>,
    val friends_help_products: List<HelpProduct>?,
    val newcomer: Newcomer
) {

}
