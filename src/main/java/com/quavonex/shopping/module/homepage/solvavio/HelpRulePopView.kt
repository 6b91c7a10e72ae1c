package com.quavonex.shopping.module.homepage.solvavio

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import app.solvavio.HelpRuleCloseListener

import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.quavonex.shopping.R

/**
 * 助力规则弹窗: the rules of a friend-help, as the help's detail gives them.
 */
class HelpRulePopView(context: Context, private val rule: String?) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_help_rule
    }

    // Long rules scroll inside the popup instead of running off the screen.
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getWindowHeight(context) * 0.7f).toInt()
    }

    override fun onCreate() {
        if (!TextUtils.isEmpty(rule)) {
            findViewById<TextView>(R.id.tv_rule_content).text = rule
        }
        findViewById<TextView>(R.id.tv_rule_close).setOnClickListener(HelpRuleCloseListener(this))
    }
}
