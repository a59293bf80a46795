/*
 * Holds the scene ids that tie a page, or a clicked element, to its parent scene, plus the uicode,
 * the page name and an activity hash code. Fields are public and also have getters and setters
 * that read and write the same field without checks. Construction sets uicode and the page, and
 * the four-argument constructor also sets the page scene ids; other scene ids and the hash code
 * read null and 0 until their setters run.
 */
package com.cydetec.common.scene.scene;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * APP 以页面 或  消息交互的方式
 */

public class SceneItem {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * bsdk 预留字段
     */
    public String uicode;  //参数业务性质，事件事侧时，表示 eleid
    public String currentPage;  //参数业务性质，事件事侧时，表示 page_id
    public String currentSceneId;  // client sceneid top  页面生命周期 sceneid，子唯一id ，唯一标识页面
    public String parentSceneId;  // client parent top  页面生命周期 sceneid，父标识，父唯一id为fromSceneIdId
    public String eleParentSceneId;  // client elefromsceneid 元素点击触发 scene  元素从属于的父id，此元素不入埋点
    public String currentEleSceneId;  // client elesceneid 元素点击产生 当前元素下的 sceneId ，此id比较特殊，不入埋点

    /**
     * Returns 0 until setCurrentHashCode runs, since the field is declared below without an
     * initialiser.
     */
    public int getCurrentHashCode() {
        return currentHashCode;
    }

    public void setCurrentHashCode(int currentHashCode) {
        this.currentHashCode = currentHashCode;
    }

    //此初始化是为 resume时 设计的基类数据结构，不参与 首位通信标示
    public int currentHashCode;//activty hashcode hashcode top  页面唯一标识，hashcode

    /**
     * Page-only item; uicode stays null.
     */
    public SceneItem(String currentPage) {
        this.currentPage = currentPage;
    }

    public SceneItem(String uicode, String currentPage) {
        this.uicode = uicode;
        this.currentPage = currentPage;
    }

    public SceneItem(String uicode, String currentPage, String sceneId, String parentSceneId) {
        this.uicode = uicode;
        this.currentPage = currentPage;
        this.currentSceneId = sceneId;
        this.parentSceneId = parentSceneId;
    }

    public String getCurrentSceneId() {
        return currentSceneId;
    }

    public void setCurrentSceneId(String currentSceneId) {
        this.currentSceneId = currentSceneId;
    }

    public String getParentSceneId() {
        return parentSceneId;
    }

    public void setParentSceneId(String parentSceneId) {
        this.parentSceneId = parentSceneId;
    }

    /**
     * Element ids are stored apart from the page ids, so setting one pair leaves the other
     * unchanged.
     */
    public void setEleParentSceneId(String sceneId) {
        this.eleParentSceneId = sceneId;
    }

    public String getEleParentSceneId() {
        return eleParentSceneId;
    }

    public void setCurrentEleSceneId(String eleSceneId) {
        this.currentEleSceneId = eleSceneId;
    }

    public String getCurrentEleSceneId() {
        return currentEleSceneId;
    }
}
