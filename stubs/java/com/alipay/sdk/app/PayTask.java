// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask, alipaysdk-android 15.x).
// Plain stand-in: the payment host is not rebuilt and no payment is ever made. payV2 answers at once
// with the "user cancelled" result (resultStatus 6001), which the app's result handler treats as not
// paid. There is no way to make it pay.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Would open Alipay's cashier for orderInfo and wait for the user. There is no cashier here, so
     * the order is left unpaid and the result is the one Alipay gives when the user backs out.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
