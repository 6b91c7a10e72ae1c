/*
 * Types the detail presenter for its view, declaring nothing beyond BasePresenter2.
 */
package app.evaluate.detail

import app.mvp.BasePresenter2

interface EvaluateDetailBaseView : BasePresenter2
