package app.mine.home

import app.share.ThrottledClickListener
import com.quavonex.shopping.module.mine.home.MeFragment

/**
 * 我的页面的时间代理
 */
class MineFragmentDelegate(val fragment: MeFragment) : ThrottledClickListener()
