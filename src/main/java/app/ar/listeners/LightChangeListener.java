/*
 * Passes each value from the light view straight to the activity as the reflection probe
 * intensity, with no scaling or clamping here.
 */
package app.ar.listeners;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;
import com.mr.sdk.view.LightView;

/**
 * 光照变化事件监听器
 * 处理光照强度变化
 */
public class LightChangeListener implements LightView.Event {
    public final U3DDActivity activity;
    
    public LightChangeListener(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onChange(float value) {
        activity.setReflectionProbeIntensity(value);
    }
}
