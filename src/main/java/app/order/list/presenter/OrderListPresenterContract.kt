/*
 * Order list presenter contract that adds nothing to IPresenter.
 */
package app.order.list.presenter

import app.mvp.IPresenter

interface OrderListPresenterContract : IPresenter
