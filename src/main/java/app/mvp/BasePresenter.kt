package app.mvp

/**
 * view is unset until assigned when built with the no-arg constructor.
 */
open class BasePresenter<V : BaseView<*>, M> : BasePresenter2 {
    lateinit var view: V

    constructor() {}

    constructor(view: V) {
        this.view = view
    }
}
