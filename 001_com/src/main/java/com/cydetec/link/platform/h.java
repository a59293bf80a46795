/*
 * The platform module's resource ids under the short name its role-main view holders use: h.i are
 * ids (the same values as R.id).
 */
package com.cydetec.link.platform;

public final class h {
    private h() {
    }

    public static final class i {
        public static final int iv_new_box_icon = R.id.iv_new_box_icon;
        public static final int tv_new_box_title = R.id.tv_new_box_title;
        public static final int tv_new_box_label = R.id.tv_new_box_label;
        public static final int iv_resource_box_icon = R.id.iv_resource_box_icon;
        public static final int tv_resource_box_title = R.id.tv_resource_box_title;
        public static final int tv_resource_box_subtitle = R.id.tv_resource_box_subtitle;
        public static final int tv_resource_box_label = R.id.tv_resource_box_label;

        private i() {
        }
    }
}
