package app.brand.detail

import app.mvp.BasePresenter2

/**
 * Marker interface that adds nothing to BasePresenter2 and types the view's presenter.
 */
interface BrandDetailContract : BasePresenter2
