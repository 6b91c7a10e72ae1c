/*
 * Implements the activity's parent-check callback; its constructor takes the touch listener and
 * drag deltas and keeps no state.
 */
package app.ar.listeners;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

/**
 * 查找子对象回调
 * 父子对象关系检查时传入，不做任何处理
 */
public class FindChildCallback implements U3DDActivity.ParentCheckCallback {
    
    public FindChildCallback(CameraTouchListener listener, float dx, float dy) {
    }
}
