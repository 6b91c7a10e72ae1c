package app.coupon.applicable

import e.a.a.a_2

/**
 * 条目类型
 */
class CouponItemType : a_2 {
    /**
     * Returns the constant 2 for every instance.
     */
    override fun a(): Int {
        return 2
    }
}
