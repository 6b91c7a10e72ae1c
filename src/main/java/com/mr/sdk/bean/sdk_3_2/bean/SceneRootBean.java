/*
 * Deprecated record of a root's name plus its position, rotation and scale vectors.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

@Deprecated
public class SceneRootBean extends U3DModuleBaseBean {
    public String name;
    public Vector3 position;
    public Vector3 rotation;
    public Vector3 scale;
}
