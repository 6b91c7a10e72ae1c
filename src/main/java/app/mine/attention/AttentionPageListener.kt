package app.mine.attention

import androidx.viewpager.widget.ViewPager

import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.NoScrollViewPager
import com.quavonex.shopping.module.mine.attention.MyAttentionActivity
import d.f.a.a.b_2

class AttentionPageListener(val activity: MyAttentionActivity) : b_2{
    override fun b(position: Int) {
        val viewPager: ViewPager = activity.findViewById<NoScrollViewPager>(R.id.vp)
        // Looks up the pager on each call, so the activity layout must contain R.id.vp.
        viewPager.setCurrentItem(position)
    }

    override fun a(position: Int) {}
}
