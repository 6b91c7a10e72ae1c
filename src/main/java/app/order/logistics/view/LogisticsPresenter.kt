/*
 * Presenter contract paired with LogisticsView; declares nothing beyond BasePresenter2.
 */
package app.order.logistics.view

import app.mvp.BasePresenter2

interface LogisticsPresenter : BasePresenter2
