package app.evaluate.detail

import app.mvp.BasePresenter

/**
 * Declares no members; pairs EvaluateDetailView with BasePresenter.
 */
class EvaluateDetailPresenter(var view: EvaluateDetailView) : BasePresenter<EvaluateDetailView, Any>(view), EvaluateDetailBaseView
