package com.quavonex.shopping.net.result

/**
 * Only banner, constellation and friends_help_products are nullable. Every other section is
 * declared non-null, including coupons and newcomer.
 */
data class HomeResult(
    val slide_show: List<Banner>,
    val multi_marketing: List<Category1>,
    val banner: List<BannerList>?,
    val category_product: List<CategoryProduct>,
    val constellation: Constellation?,
    val new_products: List<RecommendProduct>,
    val coupons: HomeCoupons,
    val best_selling: List<BestSelling>,
    val category_marketing: List<CategoryMarketing>,
    val recommend: List<RecommendProduct>,
    val friends_help_products: List<HelpProduct>?,
    val newcomer: Newcomer
) {

}
