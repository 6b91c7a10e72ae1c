/*
 * Extends TransformInfoBean with enabled and isLocal flags.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

public class TransformRequestBean extends TransformInfoBean {
    public boolean enabled;
    public boolean isLocal;
}
