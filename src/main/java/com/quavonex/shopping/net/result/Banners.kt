package com.quavonex.shopping.net.result

/**
 * The counts are separate Ints; nothing here ties them to each list's size.
 */
data class Banners(
        val first_line:MutableList<BannerList>,
        val second_line:MutableList<BannerList>,
        val first_line_num:Int,
        val second_line_num:Int) {

    /** The banner at index of both lines in order: the first line, then the second. */
    operator fun get(index: Int): BannerList {
        return if (index < first_line.size) first_line[index] else second_line[index - first_line.size]
    }
}
