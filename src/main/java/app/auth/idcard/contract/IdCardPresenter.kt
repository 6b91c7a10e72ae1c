/*
 * Marker contract for the ID card presenter; it declares no members of its own.
 */
package app.auth.idcard.contract

import app.mvp.BasePresenter2

interface IdCardPresenter : BasePresenter2
