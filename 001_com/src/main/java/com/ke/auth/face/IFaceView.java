/*
 * Callbacks that a face verification screen implements so other code can drive it: it shows action
 * tips, starts and stops color flashing, and shows verifying, success or failure states. The
 * screen also reports its preview size and image.
 */
package com.ke.auth.face;

import android.app.Activity;
import android.util.Size;

public interface IFaceView {

    Activity getActivityContext();

    // 提示当前动作
    void setTextTip(String actionTip);

    // 提示用户人工核验
    void setNextActionTip(String nextActionTip);

    //  闪烁
    void setColorShining(int currentColor);

    // 关闭闪烁
    void closeColorShining();

    // 认证中
    void setFaceVerifying();

    // 认证失败，可以重试
    void setFaceVerifyFailRetry(String failTit, byte[] image);

    // 认证失败，不可以重试
    void setFaceVerifyFail(String failTit, byte[] image);

    /**
     * Failure state with an extra nextTip string besides the title and captured image.
     */
    void setFaceVerifyFailTryOther(String failTit, String nextTip, byte[] image);

    // 认证成功
    void setFaceVerifySuccess(byte[] image);

    // 是否通知了流程
    void setNeedNotifyBiz(boolean needNotifyBiz);

    // TextureView 宽高
    Size getTextureViewSize();

    /**
     * Returns the preview image as bytes; this interface fixes no format.
     */
    byte[] getTextureViewImage();
}
