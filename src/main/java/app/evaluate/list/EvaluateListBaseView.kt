/*
 * Types the list presenter for its view, declaring nothing beyond BasePresenter2.
 */
package app.evaluate.list

import app.mvp.BasePresenter2

interface EvaluateListBaseView : BasePresenter2
