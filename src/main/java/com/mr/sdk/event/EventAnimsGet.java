/*
 * Callback interface that receives a U3DAnimReturnBean through onAnimList.
 */
package com.mr.sdk.event;

import com.mr.sdk.bean.U3DAnimReturnBean;

public interface EventAnimsGet {
    void onAnimList(U3DAnimReturnBean data);
}
