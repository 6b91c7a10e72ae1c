/*
 * Pairs the inherited instance id with one screen position held as a Vector2.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

import com.mr.sdk.bean.sdk_3_3.bean.IdBase;

public class MoveParamBean extends IdBase {
    public Vector2 screenPos;
}
