/*
 * Marker type for the order detail presenter. It adds nothing to IPresenter.
 */
package app.order.detail

import app.mvp.IPresenter

interface OrderDetailContract : IPresenter
