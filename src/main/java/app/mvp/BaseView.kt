/*
 * Declares the loading and error callbacks that every view must provide.
 */
package app.mvp

import app.base.ErrorInfo

interface BaseView<T> {
    fun showLoading()
    fun hideLoading()
    fun showError(error: ErrorInfo)
}
