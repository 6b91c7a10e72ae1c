/*
 * Callback interface that receives a list of U3DSelectBean through onGetAllObj.
 */
package com.mr.sdk.event;

import com.mr.sdk.bean.U3DSelectBean;

import java.util.List;

public interface EventGetAllObj {
    void onGetAllObj(List<U3DSelectBean> obj);
}
