/*
 * Shows short toasts through one shared Toast, which is dropped two seconds after the last call.
 */
package app.toast;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ToastUtils {

    public static Toast toast = null;

    public static Handler handler = new Handler();


    public static void showToast(Context context, String s) {
        if (context == null || s == null) return;
        if (toast == null) {
            toast = Toast.makeText(context, s, Toast.LENGTH_SHORT);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.setText(s);
        // Cancelling any pending reset restarts the two-second window: calls at 0 ms and 1500 ms
        // clear the toast at 3500 ms.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ToastResetTask(), 2000);
        toast.show();
    }

}
