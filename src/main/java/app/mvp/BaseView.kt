package app.mvp

import app.base.ErrorInfo

/**
 * Loading and error callbacks of every screen view; a screen that does not handle errors ignores
 * them.
 */
interface BaseView<T> {
    fun showLoading()
    fun hideLoading()
    fun showError(error: ErrorInfo) {}
}
