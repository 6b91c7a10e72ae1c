/*
 * Presenter interface for the nickname screen, adding no members of its own.
 */
package app.mine.nickname

import app.mvp.IPresenter

interface NickNameView: IPresenter
