/*
 * Deprecated wrapper holding a list of SceneRootBean entries, which are themselves deprecated.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

import java.util.List;

@Deprecated
public class AllSceneRootsBean extends U3DModuleBaseBean {
    public List<SceneRootBean> allRootTransform;
}
