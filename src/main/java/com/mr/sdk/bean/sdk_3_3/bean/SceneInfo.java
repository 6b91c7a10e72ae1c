/*
 * Describes a scene by name, path, root count and a list of TransformInfoBean roots; nothing here
 * ties rootCount to the list's size.
 */
package com.mr.sdk.bean.sdk_3_3.bean;

import com.mr.sdk.bean.sdk_3_2.bean.TransformInfoBean;
import com.mr.sdk.bean.sdk_3_2.bean.U3DModuleBaseBean;

import java.util.List;

public class SceneInfo extends U3DModuleBaseBean {

    public int rootCount;
    public String sceneName;
    public String scenePath;
    public List<TransformInfoBean> allRootTransform;

}
