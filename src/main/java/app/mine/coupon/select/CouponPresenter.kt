/*
 * Marker presenter type for coupon selection that adds nothing to BasePresenter2.
 */
package app.mine.coupon.select

import app.mvp.BasePresenter2

interface CouponPresenter : BasePresenter2 {

}
