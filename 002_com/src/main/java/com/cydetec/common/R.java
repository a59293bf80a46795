package com.cydetec.common;

public final class R {

    private R() {

    }

    public static final class styleable{

        private styleable() {
        }

        public static final int[] DefaultSpiltView = new int[]{
                R.attr.spilt_background,
                R.attr.spilt_height,
                R.attr.spilt_width
        };
        public static final int DefaultSpiltView_spilt_background = 0;
        public static final int DefaultSpiltView_spilt_height = 1;
        public static final int DefaultSpiltView_spilt_width = 2;

        public static final int[] FormItem = new int[]{
                R.attr.item_background,
                R.attr.item_content,
                R.attr.item_content_color,
                R.attr.item_content_focus,
                R.attr.item_content_hint,
                R.attr.item_content_hint_color,
                R.attr.item_content_max_len,
                R.attr.item_content_size,
                R.attr.item_content_type,
                R.attr.item_mark,
                R.attr.item_mark_background,
                R.attr.item_mark_color,
                R.attr.item_mark_size,
                R.attr.item_title,
                R.attr.item_title_color,
                R.attr.item_title_drawable_left,
                R.attr.item_title_drawable_padding,
                R.attr.item_title_drawable_right,
                R.attr.item_title_size
        };
        public static final int FormItem_item_background = 0;
        public static final int FormItem_item_content = 1;
        public static final int FormItem_item_content_color = 2;
        public static final int FormItem_item_content_focus = 3;
        public static final int FormItem_item_content_hint = 4;
        public static final int FormItem_item_content_hint_color = 5;
        public static final int FormItem_item_content_max_len = 6;
        public static final int FormItem_item_content_size = 7;
        public static final int FormItem_item_content_type = 8;
        public static final int FormItem_item_mark = 9;
        public static final int FormItem_item_mark_background = 10;
        public static final int FormItem_item_mark_color = 11;
        public static final int FormItem_item_mark_size = 12;
        public static final int FormItem_item_title = 13;
        public static final int FormItem_item_title_color = 14;
        public static final int FormItem_item_title_drawable_left = 15;
        public static final int FormItem_item_title_drawable_padding = 16;
        public static final int FormItem_item_title_drawable_right = 17;
        public static final int FormItem_item_title_size = 18;


        public static final int[] WheelView = {
                R.attr.defaultDisplayItem, R.attr.dividerColor
        };
        public static final int WheelView_defaultDisplayItem = 0;
        public static final int WheelView_dividerColor = 1;

    }


    public static final class style {

        private style() {
        }

        public static final int CommonDialogParent = 0x7f0a0004;


        public static final int CommonDialog_AnimationStyle = 0x7f0a0003;
        public static final int DefaultDialogStyle = CommonDialog_AnimationStyle + 2;

        public static final int KeyWordDialogStyle = DefaultDialogStyle + 1;
        public static final int LoadingDialog_AnimationStyle = 0x7f0a0007;
        public static final int LoadingDialogParent = LoadingDialog_AnimationStyle + 1;

        public static final int LoadingDialogStyle = LoadingDialogParent + 1;

    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 0x7f090002;
    }

    public static final class layout {

        private layout() {
        }

        public static final int dialog_alert_layout = 0x7f080026;
        public static final int dialog_edit_layout = dialog_alert_layout + 2;
        public static final int dialog_flow_layout = dialog_edit_layout + 1;
        public static final int dialog_icon_alert_layout = dialog_flow_layout + 1;
        public static final int dialog_list_layout = dialog_icon_alert_layout + 1;
        public static final int dialog_loading_layout = dialog_list_layout + 1;
        public static final int dialog_multi_wheel_layout = dialog_loading_layout + 1;
        public static final int dialog_operate_layout = dialog_multi_wheel_layout + 1;


        public static final int dialog_single_alert_layout = dialog_operate_layout + 2;
        public static final int dialog_single_icon_alert_layout = dialog_single_alert_layout + 1;
        public static final int dialog_wheel_layout = dialog_single_icon_alert_layout + 1;
        public static final int flow_item_layout = dialog_wheel_layout + 1;
        public static final int include_header_layout = flow_item_layout + 5;
        public static final int indicator_group_layout = include_header_layout + 2;

        public static final int item_form_view = indicator_group_layout + 3;
        public static final int item_text_view = item_form_view + 2;

        public static final int model_list_dialog_layout = item_text_view + 4;
    }

    public static final class attr {

        private attr() {
        }

        public static final int DefaultSpiltView = 0x7f030000;
        public static final int defaultDisplayItem = 0x7f030054;
        public static final int dividerColor = 0x7f030055;


        public static final int wheelViewStyle = 0x7f0300ec;
        public static final int spilt_background = 0x7f0300dc;
        public static final int spilt_height = spilt_background + 1;
        public static final int spilt_width = spilt_height + 1;
        public static final int item_content_size = 0x7f030069;
        public static final int item_mark_size = 0x7f03006e;
        public static final int item_title_size = 0x7f030075;
        public static final int item_title = 0x7f030070;
        public static final int item_background = 0x7f030062;

        public static final int item_content = item_background + 1;
        public static final int item_content_color = item_content + 1;
        public static final int item_content_focus = item_content_color + 1;

        public static final int item_content_hint = item_content_focus + 1;
        public static final int item_content_hint_color = item_content_hint + 1;
        public static final int item_content_max_len = item_content_hint_color + 1;
        public static final int item_content_type = item_content_max_len + 2;
        public static final int item_mark = item_content_type + 1;
        public static final int item_mark_background = item_mark + 1;
        public static final int item_mark_color = item_mark_background + 1;
        public static final int item_title_color = item_title + 1;
        public static final int item_title_drawable_left = item_title_color + 1;
        public static final int item_title_drawable_padding = item_title_drawable_left + 1;
        public static final int item_title_drawable_right = item_title_drawable_padding + 1;
    }

    public static final class id {

        private id() {
        }

        public static final int et_content = 0x7f070023;


        public static final int ll_loading = 0x7f070080;
        public static final int fl_footer = 0x7f070028;
        public static final int fl_header = fl_footer + 1;
        public static final int flow_layout = fl_footer + 3;
        public static final int img_check = flow_layout + 14;


        public static final int img_icon = img_check + 1;
        public static final int indicator_group = img_icon + 1;
        public static final int list_view = indicator_group + 63;
        public static final int ll_container = list_view + 3;


        public static final int ll_title_container = ll_container + 9;
        public static final int loading = ll_title_container + 2;
        public static final int scroll_view = fl_footer + 130;
        public static final int tab_group = scroll_view + 15;
        public static final int tv_cancel = tab_group + 12;
        public static final int tv_confirm = tv_cancel + 6;
        public static final int tv_content = tv_confirm + 4;


        public static final int tv_flow = tv_content + 4;
        public static final int tv_mark = tv_flow + 23;
        public static final int tv_limit = tv_flow + 17;
        public static final int tv_title = tv_limit + 49;
        public static final int wheel_view = tv_title + 20;
    }


    public static final class anim {

        private anim() {
        }

        public static final int slide_in_alpha = 0x7f010005;
        public static final int slide_in_from_bottom = slide_in_alpha + 2;
        public static final int slide_out_alpha = 0x7f010009;
        public static final int slide_out_to_bottom = 0x7f01000b;
    }


    public static final class drawable {

        private drawable() {
        }

        public static final int btn_blue_rectangle = 0x7f06000c;
        public static final int check_selector = btn_blue_rectangle + 1;

        public static final int flow_rectangle_selector = 0x7f06000e + 28;
        public static final int flow_text_selector = 0x7f06000e + 29;
        public static final int icon_close = 0x7f06000e + 67;

        public static final int icon_multi_check_normal = 0x7f06000e + 85;
        public static final int icon_multi_check_selected = 0x7f06000e + 86;


        public static final int rect_blue_gray_selector = 0x7f06000e + 133;
        public static final int rect_frame_bule = 0x7f06000e + 134;
        public static final int rect_frame_gray = 0x7f06000e + 135;
        public static final int rect_loading_dialog = 0x7f06000e + 136;
        public static final int rect_white_fill_shape = 0x7f06000e + 137;
        public static final int rect_white_fill_top_half_angle_shape = 0x7f06000e + 138;
    }

    public static final class color {

        private color() {
        }

        public static final int text_blue_black_selector = 0x7f040050;
    }

}
