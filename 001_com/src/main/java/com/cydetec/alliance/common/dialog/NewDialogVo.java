/*
 * Data for a dialog with a title, subtitle, reason text, a list of described links, a list of
 * buttons and a free-form string map. Each button holds a description, a url, an optional click
 * listener and one of four int type constants, which ButtonType restricts at compile time.
 */
package com.cydetec.alliance.common.dialog;

import android.content.DialogInterface;

import androidx.annotation.IntDef;

import com.meituan.robust.ChangeQuickRedirect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;

public class NewDialogVo {

    public String title;
    public String subTitle;
    public String reason;
    public List<ReasonUrlVo> linkUrls;
    public List<ButtonVo> buttons;

    public static final int TYPE_DISMISS = 1;
    public static final int TYPE_JUMP = 2;
    public static final int TYPE_EXIT_PAGE = 3;
    public static final int TYPE_BUSINESS = 4;

    public HashMap<String, String> extData;

    /**
     * ReasonUrlVo is an inner, non-static class, so each instance needs an enclosing NewDialogVo.
     */
    public class ReasonUrlVo {
        public String urlDesc;
        public String url;
    }

    /**
     * Source retention means the annotation only lets lint check that an int passed to the
     * annotated constructor is one of the four constants; nothing is checked at run time.
     */
    @IntDef({TYPE_DISMISS, TYPE_JUMP, TYPE_EXIT_PAGE, TYPE_BUSINESS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ButtonType {
    }

    public static class ButtonVo {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String desc;
        public String url;
        /**
         * The no-arg constructor leaves this at 0, which matches none of the is-checks below, and
         * TYPE_BUSINESS has no check method here.
         */
        public int type;
        public DialogInterface.OnClickListener clickListener;

        public boolean isDialogDismissType() {
            return type == TYPE_DISMISS;
        }

        public boolean isJumpPageType() {
            return type == TYPE_JUMP;
        }

        public boolean isExitPageType() {
            return type == TYPE_EXIT_PAGE;
        }

        public ButtonVo(String desc, String url, @ButtonType int type) {
            this.desc = desc;
            this.url = url;
            this.type = type;
        }

        public ButtonVo() {
        }
    }
}
