package app.mine.userinfo

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class AvatarUploadObserver(val presenter: UserInfoPresenter) : ErrorObserver<String>() {
    override fun onFailed(errorInfo: ErrorInfo) {
        presenter.userInfoView.showError(errorInfo)
        presenter.userInfoView.hideLoading()
    }

    override fun onComplete() {
        presenter.userInfoView.hideLoading()
    }

    /**
     * data is shown as the new avatar. The loader is hidden in onComplete or
     * onFailed.
     */
    override fun onNext(data: String) {
        presenter.userInfoView.showAvatar(data)
    }

    override fun onSubscribe(d: Disposable) {
        presenter.userInfoView.showLoading()
    }

}
