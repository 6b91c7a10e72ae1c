/*
 * A view contract typed to DetailViewHolder through BaseView.
 */
package app.find.view

import app.mvp.BaseView

interface DetailView : BaseView<DetailViewHolder>
