package com.mr.sdk.bean;

import java.util.List;

/**
 * The meeting's member list as Unity reports it (GetPlayerListEvent): {"playerList": [...]}.
 */
public class U3DMettListBean<T> extends U3DBaseBean {
    public List<T> playerList;

    public List<T> getPlayerList() {
        return playerList;
    }

    public void setPlayerList(List<T> playerList) {
        this.playerList = playerList;
    }
}
