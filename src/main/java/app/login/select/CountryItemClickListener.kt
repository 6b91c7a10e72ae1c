/*
 * Returns the tapped country code to the screen that started SelectCountryActivity.
 */
package app.login.select

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.quavonex.shopping.module.login.select.CountrySection
import com.quavonex.shopping.module.login.select.SelectCountryActivity
import com.quavonex.shopping.net.result.CountryResult

class CountryItemClickListener(var activity: SelectCountryActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Every adapter item must be a CountrySection, and any other type makes this cast throw
        // ClassCastException.
        val sectionEntity: SectionEntity<*> =
            adapter.getItem(position) as CountrySection
        // Tapping a header row does nothing and leaves the screen open. Only an entry row sets
        // result code 1026 with the country_code extra and finishes.
        if (!sectionEntity.isHeader) {
            val intent = Intent()
            intent.putExtra("country_code", (sectionEntity.t as CountryResult).country_code)
            activity.setResult(1026, intent)
            activity.finish()
        }
    }
}
