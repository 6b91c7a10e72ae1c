/*
 * Describes one transform by instance id, name, parent id and active flag, with local and world
 * vectors; LightBean and TransformRequestBean extend it.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

import com.mr.sdk.bean.sdk_3_3.bean.IdBase;

public class TransformInfoBean extends IdBase {
    public boolean activeSelf;
    public Vector3 localPosition;
    public Vector3 localRotation;
    public Vector3 localScale;
    public Vector3 lossyScale;
    public String name;
    public int parentId;
    public Vector3 position;
    public Vector3 rotation;
}
