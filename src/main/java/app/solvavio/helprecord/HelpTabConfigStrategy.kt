/*
 * Labels each tab with the title mapped to its position; a position missing from the map sets the
 * tab text to null.
 */
package app.solvavio.helprecord

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class HelpTabConfigStrategy(private val tabTitles: Map<Int, String>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }
}
