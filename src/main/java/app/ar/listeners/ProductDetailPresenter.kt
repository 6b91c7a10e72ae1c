/*
 * Empty interface that only extends BasePresenter2, adding no members.
 */
package app.ar.listeners

import app.mvp.BasePresenter2

interface ProductDetailPresenter : BasePresenter2 {
}
