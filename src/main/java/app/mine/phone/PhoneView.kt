/*
 * Presenter interface for the phone screen, adding no members of its own.
 */
package app.mine.phone

import app.mvp.IPresenter

interface PhoneView: IPresenter {
}
