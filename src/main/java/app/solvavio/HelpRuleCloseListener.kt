/*
 * Dismisses the help-rule popup when the attached view is clicked.
 */
package app.solvavio

import android.view.View
import com.quavonex.shopping.module.homepage.solvavio.HelpRulePopView

class HelpRuleCloseListener(val view: HelpRulePopView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.dismiss()
    }
}
