/*
 * Groups one Category1 with its description, brand info, image content and products.
 */
package com.quavonex.shopping.net.result

data class CategoryMarketing(
    val brand_info: List<BrandInfo>,
    val category: Category1,
    val category_description: CategoryDescription,
    val category_id: Int,
    val href: String,
    val image_content: List<ImageContent>,
    val products: List<ProductInfo>
)
