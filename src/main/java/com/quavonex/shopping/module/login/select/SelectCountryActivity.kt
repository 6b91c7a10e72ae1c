/*
 * Screen that lists countries grouped under initial-letter headers, with a letter side bar and a
 * search box, and is opened for a result. onCreate builds the adapter over sections and asks
 * ShopApiClient for the country list through CountryListSubscriber. loadCountries turns a list of
 * CountryResult into initials, per-letter groups and the flat header-plus-rows list. Typing
 * rebuilds filteredSections from the per-letter groups and swaps it into the adapter. The scroll
 * listener reads whichever list is shown to keep the side bar letter in step.
 */
package com.quavonex.shopping.module.login.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.net.result.CountryResult
import app.base.ShopApiClient
import app.mvp.BasePresenter2
import app.login.select.CountryItemClickListener
import app.login.select.CountryListSubscriber
import app.login.select.SideBarListener
import kotlinx.android.synthetic.main.activity_select_country.*

class SelectCountryActivity : AbsMVPActivity<BasePresenter2>(), TextWatcher {

    // Created in onCreate and null before that; every use goes through ?., so calls made earlier
    // are skipped.
    var countryAdapter: CountryAdapter? = null
    // Distinct initials in the order they first appear in the loaded list; this is what the side
    // bar shows.
    var initials = mutableListOf<String>()
    // Country rows grouped per initial; mutableMapOf keeps insertion order, so keys iterate in the
    // same order as initials.
    var sectionsByInitial = mutableMapOf<String, MutableList<CountrySection>>()
    // Search result rows, cleared and rebuilt on every text change.
    var filteredSections = mutableListOf<CountrySection>()
    // Full flat list, with each initial's header followed by its country rows; the adapter is also
    // built over this list.
    @JvmField
    var sections = mutableListOf<CountrySection>()

    override fun initData() {
    }

    companion object {

        /**
         * Opens the list for a result: the chosen country's calling code comes back under
         * "country_code" with result code 1026.
         */
        @JvmStatic
        fun startCountrySelect(context: Activity, requestCode: Int) {
            context.startActivityForResult(Intent(context, SelectCountryActivity::class.java), requestCode)
        }

        /**
         * Example: input initials A, B, A give initials [A, B] and append header A, both A
         * countries, header B and the B country to sections.
         */
        fun loadCountries(activity: SelectCountryActivity, countries: List<CountryResult>) {
            activity.initials.clear()
            for (country in countries) {
                if (!activity.initials.contains(country.initial)) {
                    activity.initials.add(country.initial)
                }
            }
            activity.side_bar.setData(activity.initials)
            activity.sectionsByInitial.clear()
            for (initial in activity.initials) {
                val list = mutableListOf<CountrySection>()
                for (country in countries) {
                    if (country.initial == initial) {
                        list.add(CountrySection(country))
                    }
                }
                activity.sectionsByInitial[initial] = list
            }
            var keys = activity.sectionsByInitial.keys

            // Walks the keys in initials order and puts a header row before each letter's
            // countries.
            for (key in keys) {
                activity.sections.add(CountrySection(true, key, false))
                for (section in activity.sectionsByInitial[key]!!) {
                    activity.sections.add(section)
                }
            }
            activity.countryAdapter?.setNewData(activity.sections)
        }

    }

    fun getSections(): MutableList<CountrySection> {
        return sections
    }

    /** The rows the list shows now: all countries, or those the search matched. */
    fun countryList(): List<CountrySection> {
        return countryAdapter?.data ?: sections
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    // An empty or null query restores the full list and jumps to the top. Otherwise each letter's
    // countries are tested, and that letter's header is added just before its first match, so
    // letters with no match drop out of the results.
    override fun afterTextChanged(s: Editable?) {
        filteredSections.clear()
        if (s == null || s.isEmpty()) {
            countryAdapter?.setNewData(this.sections)
            rv_country.scrollToPosition(0)
        } else {
            for (key in this.sectionsByInitial.keys) {
                var hasTitle = 0
                val countries = this.sectionsByInitial[key]!!
                for (i in countries.indices) {
                    val ct = countries[i]
                    // Name matches ignore case, code matches are case-sensitive, and `or`
                    // evaluates both sides. Example: the query "an" keeps "Japan" and adds header
                    // J ahead of it.
                    if (ct.t.name.contains(s, true) or ct.t.country_code.contains(s, false)) {
                        if (hasTitle == 0) {
                            hasTitle = 1
                            this.filteredSections.add(CountrySection(true, key, false))
                        }
                        this.filteredSections.add(ct)
                    }
                }
            }
            countryAdapter?.setNewData(this.filteredSections)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_country)
        val title = getString(R.string.select_country)

        setToolbarTitle(title)
        setStatusBar(ContextCompat.getColor(this, com.mr.sdk.R.color.white))

        multi_view.showContent()
        var manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_country.layoutManager = manager
        // The adapter starts on sections itself, the same list that loadCountries fills.
        countryAdapter = CountryAdapter(
            R.layout.adapter_item_country,
            R.layout.country_head_name, sections
        )

        rv_country.adapter = countryAdapter

        ShopApiClient.instance.getCountryList(CountryListSubscriber(this))

        rv_country.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = rv_country.layoutManager as LinearLayoutManager
                val visiblePosition = layoutManager.findFirstVisibleItemPosition()
                // No visible row, for example in an empty result, gives -1, so nothing is
                // highlighted.
                if (visiblePosition < 0) {
                    return
                }
                // Reads from the rows the list shows now. When the top visible row is a header, the
                // side bar highlights that letter.
                val section = countryList()[visiblePosition]
                if (section.isHeader) {
                    side_bar.selectLetter(section.header)
                }
            }
        })

        // Item clicks, side bar touches and typing are handled by listeners that are given this
        // activity; typing comes back to afterTextChanged.
        countryAdapter?.setOnItemClickListener(CountryItemClickListener(this))
        side_bar.setOnQuickSideBarTouchListener(SideBarListener(this))
        et_search.addTextChangedListener(this)
    }

    // No presenter is used; the country list is requested from ShopApiClient directly.
    override fun createPresenter(): BasePresenter2? {
        return null
    }


}
