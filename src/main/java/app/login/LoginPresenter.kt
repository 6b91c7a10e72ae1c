/*
 * Marker presenter interface for the login screen, adding nothing to IPresenter.
 */
package app.login

import app.mvp.IPresenter

interface LoginPresenter : IPresenter
