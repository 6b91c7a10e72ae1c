/*
 * Applies the color string at the selected index as the environment light color, then hides the
 * picker; the array has only indexes 0 to 2, and any other index throws
 * ArrayIndexOutOfBoundsException.
 */
package app.ar.listeners;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;
import com.mr.sdk.view.SelectColorView;

/**
 * 背景颜色选择事件监听器
 * 处理不同背景颜色的选择，更新环境灯光颜色
 */
public class BackgroundColorSelectListener implements SelectColorView.Event {
    public final U3DDActivity activity;
    
    public BackgroundColorSelectListener(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSelect(int index) {
        String [] colorStrArr = {"666666","999999","ffffff"};
        activity.setEnvironmentLightColor(colorStrArr[index]);
        activity.selectColorView.hide();
    }
}
