/*
 * Shows a protocol, policy or notice page in a WebView. Pages with the id "notice" render HTML
 * text carried in the intent. Any other id is requested through ShopApiClient.getProtocol with a
 * ProtocolSubscriber that holds this activity. The toolbar title is chosen from the id, and
 * loadContent decodes a few HTML entities before loading the markup. The companion showContent
 * gives outside code access to that private loader.
 */
package com.quavonex.shopping.module.register

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity

import app.mvp.BasePresenter2
import app.register.ProtocolSubscriber
import app.base.ShopApiClient

class ProtocolActivity : AbsMVPActivity<BasePresenter2>() {
     private var protocolId : String = ""
     private var content : String =""
     private var title : String =""

     override fun initData() {
          // Missing extras become empty strings, so start(), which sends only protocolId, leaves
          // content and title empty.
          protocolId = intent.getStringExtra("protocolId") ?: ""
          content = intent.getStringExtra("content")?:""
          title = intent.getStringExtra("title") ?:""

     }

     @SuppressLint("SetTextI18n", "SetJavaScriptEnabled")
     private fun loadContent(string: String) {
          val webSettings:WebSettings = findViewById<WebView>(R.id.webPro).settings
          webSettings.javaScriptEnabled = true
          webSettings.loadWithOverviewMode = false

          // Only notice pages turn off the wide viewport, so their layout width follows the
          // WebView instead of a viewport tag in the page.
          if ("notice" == protocolId){
               webSettings.useWideViewPort = false
          }

          // mixedContentMode is set only above KITKAT. Allowing mixed content lets plain HTTP
          // resources load inside the page.
          if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
              webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
          }
         // &amp; is decoded after &lt; and &gt;. So "&lt;p&gt;" becomes the tag "<p>", while
         // "&amp;lt;" becomes the text "&lt;", which the WebView shows as a literal "<" and not as
         // a tag. &copy; is removed entirely.
         val htmlStr = string
              .replace("&lt;", "<")
              .replace("&gt;",">")
              .replace("&amp;","&")
              .replace("&quot;","\"")
              .replace("&copy;","")

         // With a null base URL, the WebView treats the page as having an about:blank origin.
         findViewById<WebView>(R.id.webPro).loadDataWithBaseURL(null, htmlStr, "text/html", "UTF-8", null)
     }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reg_protocol)
        setStatusBar(ContextCompat.getColor(hostActivity, com.mr.sdk.R.color.white))

        // This reads the protocolId set by initData. Ids other than these five leave the toolbar
        // title untouched.
        when (protocolId){
            "notice" ->{
                setToolbarTitle(title)
                findViewById<TextView>(R.id.tv_web_title).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_web_title).text = title
            }
            "13" ->{
                setToolbarTitle("活动规则")
            }
            "9" ->{
                setToolbarTitle(getString(R.string.legal_statement))
            }
            "3" ->{
                setToolbarTitle(getString(R.string.terms_of_service))
            }
            "5" ->{
                setToolbarTitle(getString(R.string.privacy_policy))
            }
        }

        // Only notice content arrives in the intent; every other id is fetched from the server.
        if (protocolId == "notice"){
            loadContent(content)
        }else{
            ShopApiClient
                .getInstance().getProtocol(
                    protocolId,
                    ProtocolSubscriber(this)
                )
        }

    }

    override fun createPresenter(): BasePresenter2? {
        return null
    }

    companion object {
        fun start(context: Context, protocolId: String) {
            val intent = Intent(context, ProtocolActivity::class.java)
            intent.putExtra("protocolId",protocolId)
            context.startActivity(intent)
        }

        fun startWithContent(context: Context, protocolId: String,content:String,title:String) {
            val intent = Intent(context, ProtocolActivity::class.java)
            intent.putExtra("protocolId",protocolId)
            intent.putExtra("content",content)
            intent.putExtra("title",title)
            context.startActivity(intent)
        }

        /**
         * Lets code outside the class call the private loadContent on a given activity.
         */
        fun showContent(activity: ProtocolActivity, string: String) {
            activity.loadContent(string)
        }
    }
}
