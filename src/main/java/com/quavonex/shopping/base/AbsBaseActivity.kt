/*
 * Base activity that gives its subclasses shared toolbar setup, status-bar colouring, a fixed font
 * scale and a portrait-only orientation. The setContentView overloads fill the activity reference
 * that hostActivity returns, so hostActivity must not be read before one of them has run.
 * initToolbar ties supportActionBar, the back icon picked by layoutId and the toolbar background
 * from the white colour resource together. setToolbarTitle finds the shared toolbar_comm view and
 * passes it to initToolbar. getResources pins fontScale to 1 on every read, so sp-sized text
 * ignores the system font size.
 */
package com.quavonex.shopping.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.quavonex.baselib.QDFApplication
import com.mr.sdk.R
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import app.prefs.AppPreferences

abstract class AbsBaseActivity : RxAppCompatActivity() {
    /**
     * Lateinit: reading it before any setContentView overload has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    var toolbar: Toolbar? = null
    /**
     * Filled in onCreate with the runtime class's simple name, e.g. a subclass CartActivity gets
     * "CartActivity".
     */
    var TAG : String = ""

    /**
     * Chooses between the two icon resources returned by layoutId; set it before initToolbar so
     * that call applies the chosen icon.
     */
    private var translucentLayout = false

    @get:JvmName("hostActivity")
    val hostActivity: Activity
        get() = activity

    /** The same as hostActivity, for the callers that ask for it as a method. */
    fun getHostActivity(): Activity = hostActivity

    open val tag: String
        get(){
            return TAG
        }

    // 返回按钮使用的图标资源
    open val layoutId: Int
        get() {
            // The value is passed on as the up indicator and navigation icon, not as a layout.
            return if (translucentLayout) 2131558476 else 2131558477
        }

    open fun setTag(_TAG: String) {
        this.TAG = _TAG
    }

    fun initToolbar(toolbar: Toolbar, toolbarTitle: String) {
        this.toolbar = toolbar
        // setSupportActionBar only runs with a non-empty title, so with an empty title
        // supportActionBar stays whatever was set earlier, possibly null, and the back setup below
        // is skipped.
        if (toolbarTitle.isNotEmpty()) {
            setSupportActionBar(toolbar)
            val title = toolbar.findViewById<TextView>(R.id.toolbar_title)
            // Throws if the toolbar has no toolbar_title TextView.
            title!!.text = toolbarTitle
        }
        val actionBar = supportActionBar
        // A subclass that overrides layoutId to return 0 keeps the default up icon and back
        // settings.
        if (actionBar != null && layoutId != 0) {
            actionBar.setHomeAsUpIndicator(layoutId)
            if (isBackEnabled)
                toolbar.setNavigationIcon(layoutId)
            actionBar.setDisplayHomeAsUpEnabled(isBackEnabled)
            actionBar.setHomeButtonEnabled(isBackEnabled)
            // The title is drawn by the toolbar_title TextView, so the action bar's own title is
            // hidden.
            actionBar.setDisplayShowTitleEnabled(false)
        }

        setToolbarColor(QDFApplication.getUtils().resources.getColor(R.color.white))
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AppPreferences.wrapContext(newBase))
    }

    @SuppressLint("NewApi")
    fun setStatusBar(color: Int) {
        val currentapiVersion = Build.VERSION.SDK_INT
        if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
            val decor = window.decorView
            // Resets flags such as a light status bar left over from an earlier call.
            decor.systemUiVisibility = 0
        }

        val contentView = window.findViewById<View>(android.R.id.content) as ViewGroup
        // Lets the first content child draw under the status bar and re-dispatches insets so the
        // change applies at once.
        contentView.getChildAt(0)?.let {
            ViewCompat.setFitsSystemWindows(it, false)
            ViewCompat.requestApplyInsets(it)
        }

        //如果全局的状态栏,是纯白色
        if(color == QDFApplication.getUtils().resources.getColor(R.color.white) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // Only on API 23+ and only for an exact match with the white colour resource does the
            // bar get dark icons; any other colour keeps the flags cleared above.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun setToolbarColor(color: Int) {
        if (toolbar != null) toolbar!!.setBackgroundColor(color)
    }

    fun setTranslucentLayout(translucent: Boolean) {
        translucentLayout = translucent
    }

    /**
     * 不更改应用字体大小
     */
    override fun getResources(): Resources {
        var resources = super.getResources()
        val configuration = resources.configuration
        val metrics = resources.displayMetrics
        // For example fontScale 1.3 is forced to 1; on API 25+ a configuration context is built
        // and scaledDensity becomes density times 1, so 1sp equals 1dp.
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                val context = createConfigurationContext(configuration)
                resources = context.resources
                metrics.scaledDensity =
                    metrics.density * configuration.fontScale
            }
        }
        resources.updateConfiguration(configuration,metrics)
        return resources
    }

    fun setToolbarTitle(title: String) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_comm)
        initToolbar(toolbar, title)
    }

    fun setToolbarTitle(stringId: Int) {
        val title = getString(stringId)
        setToolbarTitle(title)
    }

    open val isBackEnabled: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTag(this::class.java.simpleName)
    }


    /**
     * The toolbar up button goes through onBackPressed; every other item is handed to super and is
     * also reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        super.onOptionsItemSelected(item)
        return true
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, so a subclass screen cannot stay in landscape; the value is only
        // assigned when it differs.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onStop() {
        super.onStop()
    }


    override fun setContentView(layoutResID: Int) {
        delegate.setContentView(layoutResID)
        // The only place activity gets set, here and in the two overloads below.
        activity = this
    }

    override fun setContentView(view: View) {
        delegate.setContentView(view)
        activity = this
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        delegate.setContentView(view, params)
        activity = this
    }


}
