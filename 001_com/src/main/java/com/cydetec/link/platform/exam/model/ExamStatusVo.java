/*
 * Holds an exam and verification status as plain fields with getters and setters and no logic.
 * Booleans default to false and strings to null until set, so a status that never received a value
 * reads as not attended, not passed, not open and not verified.
 */
package com.cydetec.link.platform.exam.model;

import com.meituan.robust.ChangeQuickRedirect;

public class ExamStatusVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * attendCaiBei : true
     * attendPinZhiMoFang : false
     * desc : 请输入信息
     * enter : true
     * open : true
     * passCaiBei : true
     * passPinZhiMoFang : true
     * zhiDaoQrCodeUrl : 二维码页面地址
     * zhiDaoDetail : 详情页面地址
     * showEduPopUp:true
     * verifyState:false
     */
    private boolean attendCaiBei;
    /**
     * Attendance and pass flags come in pairs for CaiBei and PinZhiMoFang; each flag is set on its
     * own, and no setter updates its pair.
     */
    private boolean attendPinZhiMoFang;
    private String desc;
    private boolean enter;
    private boolean open;
    private boolean passCaiBei;
    private boolean passPinZhiMoFang;
    /**
     * Both addresses are stored as the given strings and returned unchanged by their getters.
     */
    private String zhiDaoQrCodeUrl;
    private String zhiDaoDetail;
    /**
     * Defaults to false, so no popup is flagged until setShowEduPopUp(true) runs.
     */
    private boolean showEduPopUp;

    /**
     * The accessors for verifyState sit above its declaration; field order in Java does not affect
     * them, and the field defaults to false like the other flags.
     */
    public boolean isVerifyState() {
        return verifyState;
    }

    public void setVerifyState(boolean verifyState) {
        this.verifyState = verifyState;
    }

    //产证验证状态
    private boolean verifyState;

    public boolean isAttendCaiBei() {
        return attendCaiBei;
    }

    public void setAttendCaiBei(boolean attendCaiBei) {
        this.attendCaiBei = attendCaiBei;
    }

    public boolean isAttendPinZhiMoFang() {
        return attendPinZhiMoFang;
    }

    public void setAttendPinZhiMoFang(boolean attendPinZhiMoFang) {
        this.attendPinZhiMoFang = attendPinZhiMoFang;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isEnter() {
        return enter;
    }

    public void setEnter(boolean enter) {
        this.enter = enter;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isPassCaiBei() {
        return passCaiBei;
    }

    public void setPassCaiBei(boolean passCaiBei) {
        this.passCaiBei = passCaiBei;
    }

    public boolean isPassPinZhiMoFang() {
        return passPinZhiMoFang;
    }

    public void setPassPinZhiMoFang(boolean passPinZhiMoFang) {
        this.passPinZhiMoFang = passPinZhiMoFang;
    }

    public String getZhiDaoQrCodeUrl() {
        return zhiDaoQrCodeUrl;
    }

    public void setZhiDaoQrCodeUrl(String zhiDaoQrCodeUrl) {
        this.zhiDaoQrCodeUrl = zhiDaoQrCodeUrl;
    }

    public String getZhiDaoDetail() {
        return zhiDaoDetail;
    }

    public void setZhiDaoDetail(String zhiDaoDetail) {
        this.zhiDaoDetail = zhiDaoDetail;
    }

    public boolean isShowEduPopUp() {
        return showEduPopUp;
    }

    public void setShowEduPopUp(boolean showEduPopUp) {
        this.showEduPopUp = showEduPopUp;
    }
}
