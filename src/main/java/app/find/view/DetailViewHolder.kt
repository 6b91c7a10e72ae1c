/*
 * A BasePresenter for DetailView that also implements BasePresenter2.
 */
package app.find.view

import app.mvp.BasePresenter
import app.mvp.BasePresenter2

class DetailViewHolder(view: DetailView) : BasePresenter<DetailView, Any>(), BasePresenter2
