package app.mvp

/**
 * What every presenter is: the type the MVP screens (AbsMVPActivity, AbsMVPFragment) and the view
 * contracts are bound to.
 */
interface BasePresenter2
