/*
 * A view contract typed to CenterViewHolder through BaseView.
 */
package app.find.view

import app.mvp.BaseView

interface CenterView : BaseView<CenterViewHolder>
