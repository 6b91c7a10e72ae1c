/*
 * Writes the date chosen in the time picker into the host activity's tv_birth text view as an
 * eight-digit yyyyMMdd string.
 */
package app.register

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.quavonex.shopping.R
import com.quavonex.shopping.module.register.PerfectInfoActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PerfectInfoTimeSelectListener(
    private val activity: PerfectInfoActivity
) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        val birth = activity.findViewById<TextView>(R.id.tv_birth)
        // The pattern has no separators, so 5 March 1990 is shown as "19900305".
        val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        // The picker must pass a non-null date, since the !! throws on null.
        birth.text = format.format(date!!)
    }
}
