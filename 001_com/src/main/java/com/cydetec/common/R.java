package com.cydetec.common;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_alpha = 0x7f010090;
        public static final int slide_in_from_bottom = 0x7f010092;
        public static final int slide_out_alpha = 0x7f010099;
        public static final int slide_out_to_bottom = 0x7f01009d;

        private anim() {
        }
    }

    public static final class array {
        public static final int swipe_refresh_color_array = 0x7f03001b;

        private array() {
        }
    }

    public static final class attr {
        public static final int DefaultSpiltView = 0x7f040005;
        public static final int common_ui_ptr_drawable_theme = 0x7f0401f2;
        public static final int defaultDisplayItem = 0x7f040233;
        public static final int dividerColor = 0x7f040241;
        public static final int item_background = 0x7f04035a;
        public static final int item_content = 0x7f04035c;
        public static final int item_content_color = 0x7f04035d;
        public static final int item_content_focus = 0x7f04035e;
        public static final int item_content_hint = 0x7f04035f;
        public static final int item_content_hint_color = 0x7f040360;
        public static final int item_content_max_len = 0x7f040361;
        public static final int item_content_max_value = 0x7f040362;
        public static final int item_content_size = 0x7f040363;
        public static final int item_content_type = 0x7f040364;
        public static final int item_mark = 0x7f040366;
        public static final int item_mark_background = 0x7f040367;
        public static final int item_mark_color = 0x7f040368;
        public static final int item_mark_height = 0x7f040369;
        public static final int item_mark_size = 0x7f04036a;
        public static final int item_mark_width = 0x7f04036b;
        public static final int item_title = 0x7f04036d;
        public static final int item_title_color = 0x7f04036e;
        public static final int item_title_drawable_left = 0x7f04036f;
        public static final int item_title_drawable_padding = 0x7f040370;
        public static final int item_title_drawable_right = 0x7f040371;
        public static final int item_title_size = 0x7f040372;
        public static final int my_drawable_colors = 0x7f040447;
        public static final int my_drawable_type = 0x7f040448;
        public static final int shrink_ellipses_color = 0x7f040534;
        public static final int shrink_ellipses_type = 0x7f040535;
        public static final int shrink_handle_touch_event = 0x7f040536;
        public static final int shrink_hint_ellipsis = 0x7f040537;
        public static final int shrink_hint_ellipsis_expand = 0x7f040538;
        public static final int shrink_hint_ellipsis_shrink = 0x7f040539;
        public static final int shrink_max_lines = 0x7f04053a;
        public static final int spilt_background = 0x7f040544;
        public static final int spilt_height = 0x7f040545;
        public static final int spilt_width = 0x7f040546;
        public static final int wheelViewStyle = 0x7f0406a4;

        private attr() {
        }
    }

    public static final class color {
        public static final int swipe_refresh_color = 0x7f06056e;
        public static final int text_blue_black_selector = 0x7f060584;

        private color() {
        }
    }

    public static final class drawable {
        public static final int btn_blue_rectangle = 0x7f080302;
        public static final int check_selector = 0x7f08052a;
        public static final int flow_rectangle_selector = 0x7f08077b;
        public static final int flow_text_selector = 0x7f08077c;
        public static final int gif_frame_ptr_01 = 0x7f0807d9;
        public static final int gif_frame_ptr_02 = 0x7f0807da;
        public static final int gif_frame_ptr_03 = 0x7f0807db;
        public static final int gif_frame_ptr_04 = 0x7f0807dc;
        public static final int gif_frame_ptr_05 = 0x7f0807dd;
        public static final int gif_frame_ptr_06 = 0x7f0807de;
        public static final int gif_frame_ptr_07 = 0x7f0807df;
        public static final int gif_frame_ptr_08 = 0x7f0807e0;
        public static final int gif_frame_ptr_09 = 0x7f0807e1;
        public static final int gif_frame_ptr_10 = 0x7f0807e2;
        public static final int gif_frame_ptr_11 = 0x7f0807e3;
        public static final int gif_frame_ptr_12 = 0x7f0807e4;
        public static final int gif_frame_ptr_13 = 0x7f0807e5;
        public static final int gif_frame_ptr_14 = 0x7f0807e6;
        public static final int gif_frame_ptr_15 = 0x7f0807e7;
        public static final int gif_frame_ptr_16 = 0x7f0807e8;
        public static final int gif_frame_ptr_17 = 0x7f0807e9;
        public static final int gif_frame_ptr_18 = 0x7f0807ea;
        public static final int gif_frame_ptr_19 = 0x7f0807eb;
        public static final int gif_frame_ptr_20 = 0x7f0807ec;
        public static final int gif_frame_ptr_21 = 0x7f0807ed;
        public static final int gif_frame_ptr_22 = 0x7f0807ee;
        public static final int gif_frame_ptr_23 = 0x7f0807ef;
        public static final int gif_frame_ptr_24 = 0x7f0807f0;
        public static final int gif_frame_ptr_25 = 0x7f0807f1;
        public static final int gif_frame_ptr_26 = 0x7f0807f2;
        public static final int gif_frame_ptr_27 = 0x7f0807f3;
        public static final int gif_frame_ptr_28 = 0x7f0807f4;
        public static final int gif_frame_ptr_29 = 0x7f0807f5;
        public static final int gif_frame_ptr_30 = 0x7f0807f6;
        public static final int gif_frame_ptr_31 = 0x7f0807f7;
        public static final int gif_frame_ptr_32 = 0x7f0807f8;
        public static final int gif_frame_ptr_33 = 0x7f0807f9;
        public static final int gif_frame_ptr_34 = 0x7f0807fa;
        public static final int gif_frame_ptr_35 = 0x7f0807fb;
        public static final int gif_frame_ptr_36 = 0x7f0807fc;
        public static final int gif_frame_ptr_37 = 0x7f0807fd;
        public static final int gif_frame_ptr_38 = 0x7f0807fe;
        public static final int gif_frame_ptr_39 = 0x7f0807ff;
        public static final int gif_frame_ptr_40 = 0x7f080800;
        public static final int gif_frame_ptr_41 = 0x7f080801;
        public static final int gif_frame_ptr_42 = 0x7f080802;
        public static final int gif_frame_ptr_43 = 0x7f080803;
        public static final int gif_frame_ptr_44 = 0x7f080804;
        public static final int gif_frame_ptr_45 = 0x7f080805;
        public static final int gif_frame_ptr_46 = 0x7f080806;
        public static final int gif_frame_ptr_47 = 0x7f080807;
        public static final int gif_frame_ptr_48 = 0x7f080808;
        public static final int gif_frame_ptr_49 = 0x7f080809;
        public static final int gif_frame_ptr_50 = 0x7f08080a;
        public static final int gif_frame_ptr_51 = 0x7f08080b;
        public static final int gif_frame_ptr_52 = 0x7f08080c;
        public static final int gif_frame_ptr_53 = 0x7f08080d;
        public static final int gif_frame_ptr_54 = 0x7f08080e;
        public static final int gif_frame_ptr_55 = 0x7f08080f;
        public static final int gif_frame_ptr_56 = 0x7f080810;
        public static final int gif_frame_ptr_57 = 0x7f080811;
        public static final int gif_frame_ptr_58 = 0x7f080812;
        public static final int gif_frame_ptr_59 = 0x7f080813;
        public static final int gif_frame_ptr_green_01 = 0x7f080814;
        public static final int gif_frame_ptr_green_02 = 0x7f080815;
        public static final int gif_frame_ptr_green_03 = 0x7f080816;
        public static final int gif_frame_ptr_green_04 = 0x7f080817;
        public static final int gif_frame_ptr_green_05 = 0x7f080818;
        public static final int gif_frame_ptr_green_06 = 0x7f080819;
        public static final int gif_frame_ptr_green_07 = 0x7f08081a;
        public static final int gif_frame_ptr_green_08 = 0x7f08081b;
        public static final int gif_frame_ptr_green_09 = 0x7f08081c;
        public static final int gif_frame_ptr_green_10 = 0x7f08081d;
        public static final int gif_frame_ptr_green_11 = 0x7f08081e;
        public static final int gif_frame_ptr_green_12 = 0x7f08081f;
        public static final int gif_frame_ptr_green_13 = 0x7f080820;
        public static final int gif_frame_ptr_green_14 = 0x7f080821;
        public static final int gif_frame_ptr_green_15 = 0x7f080822;
        public static final int gif_frame_ptr_green_16 = 0x7f080823;
        public static final int gif_frame_ptr_green_17 = 0x7f080824;
        public static final int gif_frame_ptr_green_18 = 0x7f080825;
        public static final int gif_frame_ptr_green_19 = 0x7f080826;
        public static final int gif_frame_ptr_green_20 = 0x7f080827;
        public static final int gif_frame_ptr_green_21 = 0x7f080828;
        public static final int gif_frame_ptr_green_22 = 0x7f080829;
        public static final int gif_frame_ptr_green_23 = 0x7f08082a;
        public static final int gif_frame_ptr_green_24 = 0x7f08082b;
        public static final int gif_frame_ptr_green_25 = 0x7f08082c;
        public static final int gif_frame_ptr_green_26 = 0x7f08082d;
        public static final int gif_frame_ptr_green_27 = 0x7f08082e;
        public static final int gif_frame_ptr_green_28 = 0x7f08082f;
        public static final int gif_frame_ptr_green_29 = 0x7f080830;
        public static final int gif_frame_ptr_green_30 = 0x7f080831;
        public static final int gif_frame_ptr_green_31 = 0x7f080832;
        public static final int gif_frame_ptr_green_32 = 0x7f080833;
        public static final int gif_frame_ptr_green_33 = 0x7f080834;
        public static final int gif_frame_ptr_green_34 = 0x7f080835;
        public static final int gif_frame_ptr_green_35 = 0x7f080836;
        public static final int gif_frame_ptr_green_36 = 0x7f080837;
        public static final int gif_frame_ptr_green_37 = 0x7f080838;
        public static final int gif_frame_ptr_green_38 = 0x7f080839;
        public static final int gif_frame_ptr_green_39 = 0x7f08083a;
        public static final int gif_frame_ptr_green_40 = 0x7f08083b;
        public static final int gif_frame_ptr_green_41 = 0x7f08083c;
        public static final int gif_frame_ptr_green_42 = 0x7f08083d;
        public static final int gif_frame_ptr_green_43 = 0x7f08083e;
        public static final int gif_frame_ptr_green_44 = 0x7f08083f;
        public static final int gif_frame_ptr_green_45 = 0x7f080840;
        public static final int gif_frame_ptr_green_46 = 0x7f080841;
        public static final int gif_frame_ptr_green_47 = 0x7f080842;
        public static final int gif_frame_ptr_green_48 = 0x7f080843;
        public static final int gif_frame_ptr_green_49 = 0x7f080844;
        public static final int gif_frame_ptr_green_50 = 0x7f080845;
        public static final int gif_frame_ptr_green_51 = 0x7f080846;
        public static final int gif_frame_ptr_green_52 = 0x7f080847;
        public static final int gif_frame_ptr_green_53 = 0x7f080848;
        public static final int gif_frame_ptr_green_54 = 0x7f080849;
        public static final int gif_frame_ptr_green_55 = 0x7f08084a;
        public static final int gif_frame_ptr_green_56 = 0x7f08084b;
        public static final int gif_frame_ptr_green_57 = 0x7f08084c;
        public static final int gif_frame_ptr_green_58 = 0x7f08084d;
        public static final int gif_frame_ptr_green_59 = 0x7f08084e;
        public static final int gif_frame_ptr_green_60 = 0x7f08084f;
        public static final int gif_frame_ptr_green_61 = 0x7f080850;
        public static final int gif_frame_ptr_green_62 = 0x7f080851;
        public static final int gif_frame_ptr_green_63 = 0x7f080852;
        public static final int gif_frame_ptr_green_64 = 0x7f080853;
        public static final int gif_frame_ptr_green_65 = 0x7f080854;
        public static final int gif_frame_ptr_green_66 = 0x7f080855;
        public static final int gif_frame_ptr_green_67 = 0x7f080856;
        public static final int gif_frame_ptr_green_68 = 0x7f080857;
        public static final int gif_frame_ptr_green_69 = 0x7f080858;
        public static final int gif_frame_ptr_green_70 = 0x7f080859;
        public static final int gif_frame_ptr_green_71 = 0x7f08085a;
        public static final int gif_frame_ptr_green_72 = 0x7f08085b;
        public static final int gif_frame_ptr_green_73 = 0x7f08085c;
        public static final int gif_frame_ptr_green_74 = 0x7f08085d;
        public static final int gif_frame_ptr_init = 0x7f08085e;
        public static final int icon_close = 0x7f08094c;
        public static final int icon_multi_check_normal = 0x7f08097b;
        public static final int icon_multi_check_selected = 0x7f08097c;
        public static final int rect_blue_gray_selector = 0x7f080ccc;
        public static final int rect_frame_bule = 0x7f080cd0;
        public static final int rect_frame_gray = 0x7f080cd1;
        public static final int rect_loading_dialog = 0x7f080cd4;
        public static final int rect_white_fill_shape = 0x7f080cd7;
        public static final int rect_white_fill_top_half_angle_shape = 0x7f080cd8;

        private drawable() {
        }
    }

    public static final class id {
        public static final int common_ui_ptr_drawable_blue = 0x7f09049f;
        public static final int common_ui_ptr_drawable_white = 0x7f0904a0;
        public static final int et_content = 0x7f0905a5;
        public static final int fl_footer = 0x7f090644;
        public static final int fl_header = 0x7f090648;
        public static final int flow_layout = 0x7f09067c;
        public static final int img_check = 0x7f0907c3;
        public static final int img_icon = 0x7f0907dc;
        public static final int indicator_group = 0x7f0907fb;
        public static final int list_view = 0x7f0909c3;
        public static final int ll_container = 0x7f090a14;
        public static final int ll_loading = 0x7f090a5d;
        public static final int ll_title_container = 0x7f090aab;
        public static final int loading = 0x7f090ae8;
        public static final int my_drawable_circles = 0x7f090bb5;
        public static final int my_drawable_material = 0x7f090bb6;
        public static final int my_drawable_ring = 0x7f090bb7;
        public static final int my_drawable_water_drop = 0x7f090bb8;
        public static final int new_wheel_view = 0x7f090bd3;
        public static final int scroll_view = 0x7f090dfa;
        public static final int tab_group = 0x7f090ef8;
        public static final int tv_cancel = 0x7f091025;
        public static final int tv_confirm = 0x7f09106c;
        public static final int tv_content = 0x7f091076;
        public static final int tv_flow = 0x7f0910e9;
        public static final int tv_limit = 0x7f09116a;
        public static final int tv_mark = 0x7f09118f;
        public static final int tv_title = 0x7f0912ec;

        public static final int wheel_view = 0x7f0912ed;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_edit_layout = 0x7f0c03ab;
        public static final int dialog_flow_layout = 0x7f0c03ad;
        public static final int dialog_icon_alert_layout = 0x7f0c03ae;
        public static final int dialog_list_layout = 0x7f0c03af;
        public static final int dialog_loading_layout = 0x7f0c03b1;
        public static final int dialog_multi_wheel_layout = 0x7f0c03b2;
        public static final int dialog_operate_layout = 0x7f0c03b4;
        public static final int dialog_picker_list_layout = 0x7f0c03b8;
        public static final int dialog_single_icon_alert_layout = 0x7f0c03bd;
        public static final int dialog_wheel_layout = 0x7f0c03c5;
        public static final int flow_item_layout = 0x7f0c03ea;
        public static final int include_header_layout = 0x7f0c0458;
        public static final int indicator_group_layout = 0x7f0c045b;
        public static final int item_form_view = 0x7f0c0464;
        public static final int item_text_view = 0x7f0c048f;
        public static final int model_alert_layout = 0x7f0c0591;
        public static final int model_list_dialog_layout = 0x7f0c05a1;
        public static final int model_single_alert_layout = 0x7f0c05b3;
        public static final int model_single_icon_alert_layout = 0x7f0c05b4;
        public static final int dialog_alert_layout = 0x7f0c05b5;
        public static final int dialog_single_alert_layout = 0x7f0c05b6;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f110088;

        private string() {
        }
    }

    public static final class style {
        public static final int CommonDialogParent = 0x7f1200fe;
        public static final int CommonDialog_AnimationStyle = 0x7f1200fd;
        public static final int DefaultDialogStyle = 0x7f12011b;
        public static final int KeyWordDialogStyle = 0x7f120133;
        public static final int LoadingDialogParent = 0x7f120141;
        public static final int LoadingDialogStyle = 0x7f120142;
        public static final int LoadingDialog_AnimationStyle = 0x7f120140;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CommonUICommonSwipeRefreshLayout_common_ui_ptr_drawable_theme = 0x00000000;
        public static final int DefaultSpiltView_spilt_background = 0x00000000;
        public static final int DefaultSpiltView_spilt_height = 0x00000001;
        public static final int DefaultSpiltView_spilt_width = 0x00000002;
        public static final int FormItem_item_background = 0x00000000;
        public static final int FormItem_item_content = 0x00000001;
        public static final int FormItem_item_content_color = 0x00000002;
        public static final int FormItem_item_content_focus = 0x00000003;
        public static final int FormItem_item_content_hint = 0x00000004;
        public static final int FormItem_item_content_hint_color = 0x00000005;
        public static final int FormItem_item_content_max_len = 0x00000006;
        public static final int FormItem_item_content_max_value = 0x00000007;
        public static final int FormItem_item_content_size = 0x00000008;
        public static final int FormItem_item_content_type = 0x00000009;
        public static final int FormItem_item_mark = 0x0000000a;
        public static final int FormItem_item_mark_background = 0x0000000b;
        public static final int FormItem_item_mark_color = 0x0000000c;
        public static final int FormItem_item_mark_height = 0x0000000d;
        public static final int FormItem_item_mark_size = 0x0000000e;
        public static final int FormItem_item_mark_width = 0x0000000f;
        public static final int FormItem_item_title = 0x00000010;
        public static final int FormItem_item_title_color = 0x00000011;
        public static final int FormItem_item_title_drawable_left = 0x00000012;
        public static final int FormItem_item_title_drawable_padding = 0x00000013;
        public static final int FormItem_item_title_drawable_right = 0x00000014;
        public static final int FormItem_item_title_size = 0x00000015;
        public static final int MySwipeRefreshLayout_my_drawable_colors = 0x00000000;
        public static final int MySwipeRefreshLayout_my_drawable_type = 0x00000001;
        public static final int ShrinkView_shrink_ellipses_color = 0x00000000;
        public static final int ShrinkView_shrink_ellipses_type = 0x00000001;
        public static final int ShrinkView_shrink_handle_touch_event = 0x00000002;
        public static final int ShrinkView_shrink_hint_ellipsis = 0x00000003;
        public static final int ShrinkView_shrink_hint_ellipsis_expand = 0x00000004;
        public static final int ShrinkView_shrink_hint_ellipsis_shrink = 0x00000005;
        public static final int ShrinkView_shrink_max_lines = 0x00000006;
        public static final int WheelView_defaultDisplayItem = 0x00000000;
        public static final int WheelView_dividerColor = 0x00000001;
        public static final int[] CommonUICommonSwipeRefreshLayout;
        public static final int[] DefaultSpiltView;
        public static final int[] FormItem;
        public static final int[] MySwipeRefreshLayout;
        public static final int[] ShrinkView;
        public static final int[] WheelView;

        static {
            CommonUICommonSwipeRefreshLayout = new int[]{R.attr.common_ui_ptr_drawable_theme};
            DefaultSpiltView = new int[]{R.attr.spilt_background, R.attr.spilt_height, R.attr.spilt_width};
            FormItem = new int[]{R.attr.item_background, R.attr.item_content, R.attr.item_content_color, R.attr.item_content_focus, R.attr.item_content_hint, R.attr.item_content_hint_color, R.attr.item_content_max_len, R.attr.item_content_max_value, R.attr.item_content_size, R.attr.item_content_type, R.attr.item_mark, R.attr.item_mark_background, R.attr.item_mark_color, R.attr.item_mark_height, R.attr.item_mark_size, R.attr.item_mark_width, R.attr.item_title, R.attr.item_title_color, R.attr.item_title_drawable_left, R.attr.item_title_drawable_padding, R.attr.item_title_drawable_right, R.attr.item_title_size};
            MySwipeRefreshLayout = new int[]{R.attr.my_drawable_colors, R.attr.my_drawable_type};
            ShrinkView = new int[]{R.attr.shrink_ellipses_color, R.attr.shrink_ellipses_type, R.attr.shrink_handle_touch_event, R.attr.shrink_hint_ellipsis, R.attr.shrink_hint_ellipsis_expand, R.attr.shrink_hint_ellipsis_shrink, R.attr.shrink_max_lines};
            WheelView = new int[]{R.attr.defaultDisplayItem, R.attr.dividerColor};
        }

        private styleable() {
        }
    }
}
