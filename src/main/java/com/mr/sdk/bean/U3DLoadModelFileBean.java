/*
 * Pairs a code with a file URL for one platform. It does not extend U3DBaseBean, so its toString
 * is Object's default.
 */
package com.mr.sdk.bean;

public class U3DLoadModelFileBean {
    public String code;
    /**
     * 文件url地址
     */
    public String fileUrl;

    public String getCode() {
        return code;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
