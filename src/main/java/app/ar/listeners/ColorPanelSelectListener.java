/*
 * Applies the color string at the selected index, 0 to 2, as the environment light color, then
 * hides the scene color view fetched from the activity.
 */
package app.ar.listeners;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;
import com.mr.sdk.view.SelectColorView;

/**
 * 颜色面板选择事件监听器
 * 处理不同背景颜色的选择，更新环境灯光颜色
 */
public class ColorPanelSelectListener implements SelectColorView.Event {
    public final U3DDActivity activity;
    
    public ColorPanelSelectListener(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSelect(int index) {
        String [] colorArr = {"666666","999999","ffffff"};
        activity.setEnvironmentLightColor(colorArr[index]);
        U3DDActivity.getSceneColorView(activity).hide();
    }
}
