/*
 * Click handler that accepts the activity in its constructor but keeps no reference to it and does
 * nothing on click.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

/**
 * 空监听器，用于初始化按钮的空事件
 */
public class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener(U3DDActivity activity) {
    }
    
    @Override
    public void onClick(View view) {
        // do nothing
    }
}
