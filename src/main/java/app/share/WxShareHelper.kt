/*
 * Shares a web page to WeChat, either to a chat session or to the timeline. It builds a webpage
 * message with a title, description and the bundled share logo as thumbnail, then sends it through
 * a WeChat API handle registered with the app id.
 */
package app.share

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.quavonex.shopping.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import util.bitmapToBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WxShareHelper(
    var context: Context,
    var title: String,
    var description: String,
    var webpageUrl: String,
    var thumbUrl: String,
    var shareToTimeline: Boolean
) {

    fun share() {
        // The same id is passed to createWXAPI and registerApp; the request is sent through this
        // handle.
        val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
        iwxapi.registerApp("YOUR_WX_APP_ID")
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webpageUrl
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description
        // Both branches send the same bundled logo. When thumbUrl is not empty, decoding and
        // sending move to an IO coroutine on GlobalScope instead of the calling thread.
        if(TextUtils.isEmpty(thumbUrl)){
            val thumb = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_share_logo)
            msg.thumbData =  thumb.bitmapToBytes()
            val req = SendMessageToWX.Req()
            // The current time in milliseconds, as a string, tags the request as its transaction.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            // shareToTimeline picks WXSceneTimeline; otherwise the message goes to a chat session.
            req.scene = if (shareToTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
            iwxapi.sendReq(req)
        }else{
            GlobalScope.launch(Dispatchers.IO){
                val thumb = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_share_logo)
                msg.thumbData =  thumb.bitmapToBytes()
                val req = SendMessageToWX.Req()
                req.transaction = System.currentTimeMillis().toString()
                req.message = msg
                req.scene = if (shareToTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
                iwxapi.sendReq(req)
            }
        }

    }
}
