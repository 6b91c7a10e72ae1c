/*
 * Click handler that, while the operable flag is on, sends the activity a meet-opera bean whose
 * result is false to set the current model part's visibility.
 */
package app.ar.listeners;

import android.view.View;

import app.toast.ToastUtils;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;
import com.mr.sdk.bean.U3DMeetOperaBean;

public class MeetOperaListener implements View.OnClickListener {

    public final U3DDActivity activity;

    public MeetOperaListener(U3DDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With the flag off, the user only sees the "不可操作" toast and no bean is built.
        if (!U3DDActivity.isGyroEnabled(activity)) {
            ToastUtils.showToast(activity.getApplicationContext(), "不可操作");
            return;
        }
        U3DMeetOperaBean meetOperaBean = new U3DMeetOperaBean();
        // Only the result field is set; any other fields of the bean keep whatever defaults its
        // constructor gives them.
        meetOperaBean.setResult(false);
        activity.setCurModelPartVisible(meetOperaBean);
    }
}
