/*
 * Shares a web page through the WeChat API. It loads the thumbnail URL as a 100x100 bitmap in a
 * GlobalScope async block, then suspends until its bytes are set as the message thumbnail. Finally
 * it sends the message to the timeline or to a chat, depending on shareToTimeline.
 */
package app.share

import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import util.bitmapToBytes

suspend fun shareWxWebPage(shareData: WxShareHelper, msg: Ref.ObjectRef<WXMediaMessage>, msgApi: Ref.ObjectRef<IWXAPI>) {
    val thumbData = GlobalScope.async {
        val bitmap = Glide.with(shareData.context!!)
                .asBitmap().load(shareData.thumbUrl)
                .submit(100,100).get()
        bitmap.bitmapToBytes()
    }
    msg.element.thumbData = thumbData.await()
    val req = SendMessageToWX.Req().apply {
        // The current time in milliseconds serves as the transaction id.
        transaction = System.currentTimeMillis().toString()
        message = msg.element
        scene = if (shareData.shareToTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
    }
    msgApi.element.sendReq(req)
}
