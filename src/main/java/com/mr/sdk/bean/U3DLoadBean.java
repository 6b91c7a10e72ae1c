/*
 * Wraps a list of model descriptions under the JSON key worksGameInfoDatas. Gson omits a null
 * list, but writes an empty list as [].
 */
package com.mr.sdk.bean;

import java.util.List;

public class U3DLoadBean extends U3DBaseBean {
    public List<U3DLoadModelBean> worksGameInfoDatas;

    public List<U3DLoadModelBean> getWorksGameInfoDatas() {
        return worksGameInfoDatas;
    }

    public void setWorksGameInfoDatas(List<U3DLoadModelBean> worksGameInfoDatas) {
        this.worksGameInfoDatas = worksGameInfoDatas;
    }
}
