/*
 * Groups PlayInfoModel items into a playlist with a play id and the current play position. The
 * list is stored and returned as given and stays null until setDatas is called.
 */
package com.cydetec.alliance.lib_castscreen.model;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class PlayListModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    // 数据列表
    private List<PlayInfoModel> datas;

    // 播放Id
    private int playId;

    // 播放位置
    private int playPosition;

    public List<PlayInfoModel> getDatas() {
        return datas;
    }

    public void setDatas(List<PlayInfoModel> datas) {
        this.datas = datas;
    }

    public int getPlayId() {
        return playId;
    }

    public void setPlayId(int playId) {
        this.playId = playId;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }
}
