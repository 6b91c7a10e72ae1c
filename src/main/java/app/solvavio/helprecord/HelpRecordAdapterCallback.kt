/*
 * Adapter callback that only carries the HelpRecordFragment, so listeners such as
 * CountdownEndListener can reach the fragment from the adapter.
 */
package app.solvavio.helprecord

import com.quavonex.shopping.module.homepage.solvavio.helpstatelist.HelpRecordAdapter
import com.quavonex.shopping.module.homepage.solvavio.helpstatelist.HelpRecordFragment

class HelpRecordAdapterCallback( val helpRecordFragment: HelpRecordFragment) : HelpRecordAdapter.Callback {
}
