/*
 * Forwards the picture selector's outcome to the publish view: a cancel sends null, and a result
 * sends the chosen list.
 */
package app.find.presenter

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class ImageSelectCallback: OnResultCallbackListener<LocalMedia> {
    var presenter:PublishPresenter
    constructor(presenter: PublishPresenter) {
        this.presenter=presenter
    }
    override fun onCancel() {
        presenter.view?.showImages(null)
    }

    override fun onResult(result: MutableList<LocalMedia?>?) {
        presenter.view?.showImages(result!!)
    }
}
