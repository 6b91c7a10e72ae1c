/*
 * Carries image data with its height and width, all as Strings, for JSON through the inherited
 * toString.
 */
package com.mr.sdk.bean;

public class U3DScreenBGBean extends U3DBaseBean{
    public  String imageArray;
    /**
     * Because height and width are Strings, they go out quoted, for example "imageHeight":"720",
     * not as numbers.
     */
    public String imageHeight;
    public String imageWidth;

    public String getImageArray() {
        return imageArray;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public void setImageArray(String imageArray) {
        this.imageArray = imageArray;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }
}
