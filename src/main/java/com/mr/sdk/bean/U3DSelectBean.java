/*
 * Holds a new Id, an old Id, a model id and clip names. This is the same shape as
 * U3DAnimReturnBean, but with primitive ids.
 */
package com.mr.sdk.bean;

import java.util.List;

public class U3DSelectBean extends U3DBaseBean {
    /**
     * 新Id
     */
    public int Id;
    /**
     * Id and oldId are primitive ints, so an unset value serializes as 0 and a missing key
     * deserializes as 0. In either case 0 cannot be told apart from absent.
     */
    public int oldId;
    public List<String> clipNames;
    public String modelId;

    public List<String> getClipNames() {
        return clipNames;
    }

    public int getId() {
        return Id;
    }

    public String getModelId() {
        return modelId;
    }

    public int getOldId() {
        return oldId;
    }

    public void setClipNames(List<String> clipNames) {
        this.clipNames = clipNames;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setOldId(int oldId) {
        this.oldId = oldId;
    }
}
