/*
 * Click handler that sends the text of the activity's room message box through sendMessage with a
 * second argument of 0.
 */
package app.ar.listeners;

import android.view.View;
import android.widget.EditText;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

public class SearchClickListener implements View.OnClickListener {

    public final U3DDActivity activity;

    public SearchClickListener(U3DDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditText input = activity.roomMsgInput;
        // When the input view is null the click does nothing; empty text is not filtered and is
        // sent as it is.
        if (input != null) {
            activity.sendMessage(input.getText().toString(), 0);
        }
    }
}
