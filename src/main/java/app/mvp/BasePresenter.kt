package app.mvp

/**
 * view stays null until set when built with the no-arg constructor.
 */
open class BasePresenter<V : BaseView<*>, M> {
    var view: V? = null

    constructor() {}

    constructor(view: V) {
        this.view = view
    }
}
