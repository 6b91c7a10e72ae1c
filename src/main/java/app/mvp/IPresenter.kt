package app.mvp

/** The presenter contracts of the screens extend this one. */
interface IPresenter : BasePresenter2
