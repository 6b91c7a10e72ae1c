/*
 * Has the same four fields as U3DSelectBean: clip names, Id, oldId and modelId.
 */
package com.mr.sdk.bean;

import java.util.List;

public class U3DAnimReturnBean extends U3DBaseBean {
    public List<String> clipNames;
    public Integer Id;
    /**
     * Id and oldId are boxed here, unlike in U3DSelectBean, so a key absent from the JSON reads
     * back as null rather than 0.
     */
    public Integer oldId;
    public String modelId;

    public List<String> getClipNames() {
        return clipNames;
    }

    public Integer getId() {
        return Id;
    }

    public String getModelId() {
        return modelId;
    }

    public Integer getOldId() {
        return oldId;
    }

    public void setClipNames(List<String> clipNames) {
        this.clipNames = clipNames;
    }

    public void setId(Integer id) {
        this.Id = id;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setOldId(Integer oldId) {
        this.oldId = oldId;
    }
}
