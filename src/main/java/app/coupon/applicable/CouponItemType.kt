/*
 * Supplies a fixed count of two columns to the item decoration.
 */
package app.coupon.applicable

import io.cabriole.decorator.ColumnProvider

/**
 * 条目类型
 */
class CouponItemType : ColumnProvider {
    override fun getNumberOfColumns(): Int {
        return 2
    }
}
