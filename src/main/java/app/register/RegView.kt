/*
 * RegView declares nothing of its own beyond what BasePresenter2 provides.
 */
package app.register

import app.mvp.BasePresenter2

interface RegView : BasePresenter2
