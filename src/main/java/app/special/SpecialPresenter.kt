/*
 * Marker presenter interface for the special topic screen.
 */
package app.special

import app.mvp.IPresenter

interface SpecialPresenter : IPresenter
