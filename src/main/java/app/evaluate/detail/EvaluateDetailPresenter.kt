/*
 * Detail-screen presenter bound to EvaluateDetailView; both subscribers reach the view through it.
 */
package app.evaluate.detail

import app.mvp.BasePresenter

class EvaluateDetailPresenter(view: EvaluateDetailView) : BasePresenter<EvaluateDetailView, Any>(view), EvaluateDetailBaseView
