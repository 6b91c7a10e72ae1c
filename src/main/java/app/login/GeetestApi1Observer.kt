package app.login

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.module.login.primary.LoginActivity
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import org.json.JSONObject

class GeetestApi1Observer(val listener: GeetestListener) : ErrorObserver<ResponseBody>() {
    
    override fun onNext(t: ResponseBody) {
        
        var geetestApiData: JSONObject? = null
        
        // An unparseable body leaves api1Json null and getGeetest still runs. onFailed does the same,
        // so a failed request also reaches getGeetest.
        try {
            geetestApiData = JSONObject(t.string())
        } catch (e: Exception) {
        }
        
        listener.config.api1Json = geetestApiData
        LoginActivity.getGeetestUtils(listener.activity)?.getGeetest()
        
    }
    
    override fun onSubscribe(d: Disposable) {
    }
    
    override fun onComplete() {
    }
    
    override fun onFailed(error: ErrorInfo) {
        listener.config.api1Json = null
        LoginActivity.getGeetestUtils(listener.activity)?.getGeetest()
    }
    
}
