/*
 * Pairs the Id of a model to be replaced with a full U3DLoadModelBean for its replacement. Gson
 * nests the replacement as an object under worksGame.
 */
package com.mr.sdk.bean;

public class U3DReplaceBean extends U3DBaseBean {
    public U3DLoadModelBean worksGame;
    /**
     * 待替换模型唯一标识Id
     */
    public Integer Id;

    public Integer getId() {
        return Id;
    }

    public U3DLoadModelBean getWorksGame() {
        return worksGame;
    }

    public void setId(Integer id) {
        this.Id = id;
    }

    public void setWorksGame(U3DLoadModelBean worksGame) {
        this.worksGame = worksGame;
    }
}
