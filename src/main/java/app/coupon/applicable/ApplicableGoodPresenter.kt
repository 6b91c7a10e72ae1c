package app.coupon.applicable

import app.mvp.BasePresenter2

/**
 * 适用商品代理层
 */
interface ApplicableGoodPresenter : BasePresenter2
