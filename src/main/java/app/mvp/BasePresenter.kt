package app.mvp

/**
 * view stays null until set when built with the no-arg constructor.
 */
open class BasePresenter<V : BaseView<*>, M> : BasePresenter2 {
    var view: V? = null

    constructor() {}

    constructor(view: V) {
        this.view = view
    }
}
