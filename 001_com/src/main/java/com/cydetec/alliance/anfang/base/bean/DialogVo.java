/*
 * Plain data model for a dialog: title, subtitle, an editable or read-only text field, a list of
 * links, a list of buttons and free-form extra data. Each ButtonVo carries a type code that its
 * helper methods compare against the class's TYPE_ constants, so callers can decide what a tap
 * does.
 */
package com.cydetec.alliance.anfang.base.bean;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;

public class DialogVo {

    /**
     * Action codes stored in ButtonVo.type; TYPE_BUSINESS is the only one with no matching check
     * method in ButtonVo.
     */
    public static final int TYPE_DISMISS = 1;
    public static final int TYPE_JUMP = 2;
    public static final int TYPE_EXIT_PAGE = 3;
    public static final int TYPE_BUSINESS = 4;

    /**
     * SOURCE retention means the annotation is dropped at compile time and leaves nothing to read
     * at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ButtonType {
    }

    public static class ButtonVo {

        public static ChangeQuickRedirect changeQuickRedirect;

        public String desc;
        // 跳转url
        public String url;
        // 事件类型 1 关闭对话框 2 跳转url TYPE_JUMP  3 退出当前页面 4 事件分发
        public int type;

        /**
         * Listener set per button in code rather than filled from data; nothing in this class
         * reads or calls it.
         */
        public DialogInterface.OnClickListener clickListener;

        public ButtonVo(String desc, String url, int type) {
            this.desc = desc;
            this.url = url;
            this.type = type;
        }

        public ButtonVo() {

        }

        /**
         * Each check compares type with exactly one constant, so at most one of the three is true;
         * a type of 0 or 4 makes all three false.
         */
        public boolean isDialogDismissType() {
            return type == TYPE_DISMISS;
        }

        public boolean isJumpPageType() {
            return type == TYPE_JUMP;
        }

        public boolean isExitPageType() {
            return type == TYPE_EXIT_PAGE;
        }
    }

    public class ReasonUrlVo {
        public String urlDesc;
        public String url;
    }

    // 弹窗文案对象
    public String title;

    public String subTitle;

    // 填空框默认内容
    public String reason;

    // 填空框是否可编辑  true - 可编辑 false - 不可编辑
    public boolean textEditable = false;

    // 原因选项
    public List<ReasonUrlVo> linkUrls;

    // 按钮列表
    public List<ButtonVo> buttons;

    // 扩展数据(业务需要)
    public HashMap<String, String> extData;

}
