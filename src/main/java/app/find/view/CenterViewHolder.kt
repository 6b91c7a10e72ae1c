/*
 * A BasePresenter for CenterView that also implements BasePresenter2.
 */
package app.find.view

import app.mvp.BasePresenter
import app.mvp.BasePresenter2

class CenterViewHolder(view: CenterView) : BasePresenter<CenterView, Any>(), BasePresenter2
