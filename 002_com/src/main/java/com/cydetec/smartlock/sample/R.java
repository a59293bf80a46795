package com.cydetec.smartlock.sample;

public final class R {
    private R(){}

    public static final class dimen {
        private dimen(){}
        public static final int material_20dp = 0x7f05005b;
    }

    public static final class drawable {
        private drawable(){}
        public static final int bg_white_top_corner_16 = 0x7f06000b;
        public static final int house_smart_lock_bg_blue = 0x7f06002c;
        public static final int house_smart_lock_bg_green = 0x7f06002d;
        public static final int house_smart_lock_circle_blue = 0x7f06002e;
        public static final int house_smart_lock_circle_green = 0x7f06002f;
        public static final int house_smart_lock_close_blue = 0x7f060030;
        public static final int house_smart_lock_close_disable_blue = 0x7f060031;
        public static final int house_smart_lock_close_disable_green = 0x7f060032;
        public static final int house_smart_lock_close_green = 0x7f060033;
        public static final int house_smart_lock_img_no_data = 0x7f060034;
        public static final int house_smart_lock_img_no_net = 0x7f060035;
        public static final int house_smart_lock_init_blue = 0x7f060036;
        public static final int house_smart_lock_init_green = 0x7f060037;
        public static final int house_smart_lock_loading_blue = 0x7f060038;
        public static final int house_smart_lock_loading_green = 0x7f060039;
        public static final int house_smart_lock_lock_up_failed_circle_blue = 0x7f06003a;
        public static final int house_smart_lock_lock_up_failed_circle_green = 0x7f06003b;
        public static final int house_smart_lock_open_blue = 0x7f06003c;
        public static final int house_smart_lock_open_disable_blue = 0x7f06003d;
        public static final int house_smart_lock_open_disable_green = 0x7f06003e;
        public static final int house_smart_lock_open_failed_circle_blue = 0x7f06003f;
        public static final int house_smart_lock_open_failed_circle_green = 0x7f060040;
        public static final int house_smart_lock_open_green = 0x7f060041;
        public static final int ic_action_notify_cancel = 0x7f060042;
        public static final int ic_stat_notify_dfu = 0x7f060045;
        public static final int icon_back_normal = 0x7f060047;
        public static final int icon_band_back_white = 0x7f06004a;
        public static final int img_no_data = 0x7f060079;
        public static final int img_no_net = 0x7f06007b;
        public static final int img_smart_lock_close_blue = 0x7f06007d;
        public static final int img_smart_lock_close_green = 0x7f06007e;
        public static final int img_smart_lock_open_blue = 0x7f06007f;
        public static final int img_smart_lock_open_green = 0x7f060080;
        public static final int lib_bg_loading_dialog = 0x7f060085;
    }

    public static final class id {
        private id(){}
        public static final int arc_progress = 0x7f07000b;
        public static final int item_container = 0x7f07003f;
        public static final int iv_circle_center = 0x7f070058;
        public static final int iv_circle_wave_view = 0x7f070059;
        public static final int iv_close_lock = 0x7f07005b;
        public static final int iv_no_data = 0x7f070066;
        public static final int iv_no_net = 0x7f070067;
        public static final int iv_open_lock = 0x7f070068;
        public static final int left = 0x7f070074;
        public static final int ll_loading = 0x7f070080;
        public static final int loading = 0x7f070088;
        public static final int lock_layout = 0x7f070089;
        public static final int progress_layout = 0x7f070098;
        public static final int right = 0x7f07009e;
        public static final int right_root = 0x7f0700a1;
        public static final int sub_right = 0x7f0700b7;
        public static final int sub_right_root = 0x7f0700b8;
        public static final int title = 0x7f0700ba;
        public static final int title_bar = 0x7f0700bb;
        public static final int tv_close_lock = 0x7f0700c8;
        public static final int tv_content = 0x7f0700cf;
        public static final int tv_lock_desc = 0x7f0700e6;
        public static final int tv_lock_result = 0x7f0700e7;
        public static final int tv_no_data = 0x7f0700ed;
        public static final int tv_no_data_tips = 0x7f0700ee;
        public static final int tv_no_data_title = 0x7f0700ef;
        public static final int tv_no_net = 0x7f0700f0;
        public static final int tv_open_lock = 0x7f0700f3;
        public static final int tv_problems_feedback = 0x7f0700f6;
        public static final int tv_search = 0x7f070100;
        public static final int tv_toast = 0x7f070116;
    }

    public static final class layout {
        private layout(){}
        public static final int activity_house_smart_lock_blue = 0x7f080007;
        public static final int activity_house_smart_lock_green = 0x7f080008;
        public static final int common_ui_toast = 0x7f080025;
        public static final int progresslayout_load_failed = 0x7f080044;
        public static final int progresslayout_loading = 0x7f080045;
        public static final int progresslayout_lock_no_data = 0x7f080046;
        public static final int progresslayout_lock_no_net = 0x7f080047;
        public static final int progresslayout_no_data = 0x7f080048;
        public static final int progresslayout_no_net = 0x7f080049;
        public static final int title_bar = 0x7f08004a;
    }

    public static final class string {
        private string(){}
        public static final int app_name = 0x7f090002;
        public static final int authkey_not_valid = 0x7f090004;
        public static final int bluetooth_not_opened = 0x7f09001c;
        public static final int chatui_message_permission_rationale = 0x7f090027;
        public static final int chatui_permission_name_calendar = 0x7f090028;
        public static final int chatui_permission_name_camera = 0x7f090029;
        public static final int chatui_permission_name_contacts = 0x7f09002a;
        public static final int chatui_permission_name_location = 0x7f09002b;
        public static final int chatui_permission_name_microphone = 0x7f09002c;
        public static final int chatui_permission_name_phone = 0x7f09002d;
        public static final int chatui_permission_name_sensors = 0x7f09002e;
        public static final int chatui_permission_name_sms = 0x7f09002f;
        public static final int chatui_permission_name_storage = 0x7f090030;
        public static final int chatui_permission_setting_cancel = 0x7f090031;
        public static final int chatui_permission_setting_tosetting = 0x7f090032;
        public static final int chatui_permission_tips = 0x7f090033;
        public static final int connect_device_failed = 0x7f090042;
        public static final int data_empty = 0x7f09004c;
        public static final int device_not_find = 0x7f09004f;
        public static final int device_not_idle = 0x7f090050;
        public static final int device_not_support_this_operation = 0x7f090051;
        public static final int dfu_action_abort = 0x7f090053;
        public static final int dfu_channel_description = 0x7f090054;
        public static final int dfu_channel_name = 0x7f090055;
        public static final int dfu_status_aborted = 0x7f090056;
        public static final int dfu_status_aborted_msg = 0x7f090057;
        public static final int dfu_status_aborting = 0x7f090058;
        public static final int dfu_status_completed = 0x7f090059;
        public static final int dfu_status_completed_msg = 0x7f09005a;
        public static final int dfu_status_connecting = 0x7f09005b;
        public static final int dfu_status_connecting_msg = 0x7f09005c;
        public static final int dfu_status_disconnecting = 0x7f09005d;
        public static final int dfu_status_disconnecting_msg = 0x7f09005e;
        public static final int dfu_status_error = 0x7f09005f;
        public static final int dfu_status_error_msg = 0x7f090060;
        public static final int dfu_status_foreground_content = 0x7f090061;
        public static final int dfu_status_foreground_title = 0x7f090062;
        public static final int dfu_status_initializing = 0x7f090063;
        public static final int dfu_status_starting = 0x7f090064;
        public static final int dfu_status_starting_msg = 0x7f090065;
        public static final int dfu_status_switching_to_dfu = 0x7f090066;
        public static final int dfu_status_switching_to_dfu_msg = 0x7f090067;
        public static final int dfu_status_uploading = 0x7f090068;
        public static final int dfu_status_uploading_msg = 0x7f090069;
        public static final int dfu_status_uploading_part = 0x7f09006a;
        public static final int dfu_status_validating = 0x7f09006b;
        public static final int dfu_status_validating_msg = 0x7f09006c;
        public static final int dfu_unknown_name = 0x7f09006d;
        public static final int dialog_loading_data = 0x7f09006e;
        public static final int empty_authkey = 0x7f090072;
        public static final int error_load_data_failed = 0x7f090075;
        public static final int house_smart_lock = 0x7f090083;
        public static final int house_smart_lock_close = 0x7f090084;
        public static final int house_smart_lock_lock_up_failed = 0x7f090085;
        public static final int house_smart_lock_lock_up_success = 0x7f090086;
        public static final int house_smart_lock_locking = 0x7f090087;
        public static final int house_smart_lock_no_net = 0x7f090088;
        public static final int house_smart_lock_open = 0x7f090089;
        public static final int house_smart_lock_open_failed = 0x7f09008a;
        public static final int house_smart_lock_open_success = 0x7f09008b;
        public static final int house_smart_lock_opening = 0x7f09008c;
        public static final int house_smart_lock_please_open = 0x7f09008d;
        public static final int house_smart_lock_problem_feedback = 0x7f09008e;
        public static final int house_smart_lock_refresh = 0x7f09008f;
        public static final int house_smart_lock_rejected_open_blue_tooth = 0x7f090090;
        public static final int house_smart_lock_setting_intro = 0x7f090091;
        public static final int is_loading = 0x7f09009b;
        public static final int lock_connect_success = 0x7f09009d;
        public static final int lock_info_not_valid = 0x7f09009e;
        public static final int lock_locked_success = 0x7f09009f;
        public static final int lock_opened_success = 0x7f0900a0;
        public static final int lock_search_success = 0x7f0900a1;
        public static final int need_open_gps = 0x7f0900aa;
        public static final int network_error = 0x7f0900ab;
        public static final int no_location_permission = 0x7f0900b0;
        public static final int notify_open_failed = 0x7f0900ba;
        public static final int service_or_character_not_valid = 0x7f0900dc;
    }

    public static final class color {
        private color(){}
        public static final int color_222222 = 0x7f04000f;
        public static final int color_2e313c = 0x7f040011;
        public static final int color_333333 = 0x7f040012;
        public static final int color_9399A5 = 0x7f040019;
        public static final int color_999999 = 0x7f04001a;
        public static final int color_E4E6F0 = 0x7f04001d;
        public static final int color_aaaaaa = 0x7f040020;
        public static final int color_d8d8d8 = 0x7f040029;
        public static final int color_selector_main_text = 0x7f04002f;
        public static final int iot_background = 0x7f040034;
        public static final int iot_main_color = 0x7f040035;
        public static final int main_divider = 0x7f04003e;
        public static final int main_text = 0x7f040041;
        public static final int main_text_sub = 0x7f040042;
        public static final int sub_text = 0x7f04004d;
        public static final int white = 0x7f040053;
        public static final int white_50 = 0x7f040054;
    }

    public static final class style {
        private style(){}
        public static final int Theme = 0x7f0a000a;
        public static final int Widget = 0x7f0a000e;
        public static final int Widget_LinkTitlebar = 0x7f0a000f;
        public static final int tv_title = 0x7f0a0025;
    }

    public static final class styleable {
        private styleable(){}
        public static final int CommonTextView_common_bold = 0x00000000;
        public static final int CommonTextView_common_custom_lineextra = 0x00000001;
        public static final int CommonTextView_common_real_maxEms = 0x00000002;
        public static final int[] CommonTextView = {0x7f03000a, 0x7f03001c, 0x7f030030};
        public static final int GifTextureView_gifSource = 0x00000000;
        public static final int GifTextureView_isOpaque = 0x00000001;
        public static final int[] GifTextureView = {0x7f03005a, 0x7f030061};
        public static final int GifView_freezesAnimation = 0x00000000;
        public static final int[] GifView = {0x7f030058};
        public static final int LinkTitleBar_left_img = 0x00000000;
        public static final int LinkTitleBar_left_text = 0x00000001;
        public static final int LinkTitleBar_right_img = 0x00000002;
        public static final int LinkTitleBar_right_text = 0x00000003;
        public static final int LinkTitleBar_show_back = 0x00000004;
        public static final int LinkTitleBar_sub_right_img = 0x00000005;
        public static final int LinkTitleBar_sub_right_text = 0x00000006;
        public static final int LinkTitleBar_title_res = 0x00000007;
        public static final int[] LinkTitleBar = {0x7f0300ac, 0x7f0300ad, 0x7f0300d2, 0x7f0300d3, 0x7f0300d9, 0x7f0300e0, 0x7f0300e1, 0x7f0300e8};
        public static final int ProgressLayout_failed_content = 0x00000000;
        public static final int ProgressLayout_loading_layout = 0x00000001;
        public static final int ProgressLayout_network_error_content = 0x00000002;
        public static final int ProgressLayout_no_content_content = 0x00000003;
        public static final int[] ProgressLayout = {0x7f030057, 0x7f0300af, 0x7f0300b1, 0x7f0300b2};
        public static final int SelfDesignTextView_backgroundColor = 0x00000000;
        public static final int SelfDesignTextView_borderColor = 0x00000001;
        public static final int SelfDesignTextView_borderWidth = 0x00000002;
        public static final int SelfDesignTextView_bottomBound = 0x00000003;
        public static final int SelfDesignTextView_cornerRadius = 0x00000004;
        public static final int SelfDesignTextView_leftBottomRadius = 0x00000005;
        public static final int SelfDesignTextView_leftBound = 0x00000006;
        public static final int SelfDesignTextView_leftTopRadius = 0x00000007;
        public static final int SelfDesignTextView_rightBottomRadius = 0x00000008;
        public static final int SelfDesignTextView_rightBound = 0x00000009;
        public static final int SelfDesignTextView_rightTopRadius = 0x0000000a;
        public static final int SelfDesignTextView_topBound = 0x0000000b;
        public static final int[] SelfDesignTextView = {0x7f030001, 0x7f030004, 0x7f030005, 0x7f030006, 0x7f030052, 0x7f0300a8, 0x7f0300a9, 0x7f0300aa, 0x7f0300cf, 0x7f0300d0, 0x7f0300d1, 0x7f0300e9};
    }

    public static final class attr {
        private attr(){}
        public static final int backgroundColor = 0x7f030001;
        public static final int borderColor = 0x7f030004;
        public static final int borderWidth = 0x7f030005;
        public static final int bottomBound = 0x7f030006;
        public static final int common_bold = 0x7f03000a;
        public static final int common_custom_lineextra = 0x7f03001c;
        public static final int common_real_maxEms = 0x7f030030;
        public static final int cornerRadius = 0x7f030052;
        public static final int failed_content = 0x7f030057;
        public static final int freezesAnimation = 0x7f030058;
        public static final int gifSource = 0x7f03005a;
        public static final int isOpaque = 0x7f030061;
        public static final int leftBottomRadius = 0x7f0300a8;
        public static final int leftBound = 0x7f0300a9;
        public static final int leftTopRadius = 0x7f0300aa;
        public static final int left_img = 0x7f0300ac;
        public static final int left_text = 0x7f0300ad;
        public static final int loading_layout = 0x7f0300af;
        public static final int network_error_content = 0x7f0300b1;
        public static final int no_content_content = 0x7f0300b2;
        public static final int rightBottomRadius = 0x7f0300cf;
        public static final int rightBound = 0x7f0300d0;
        public static final int rightTopRadius = 0x7f0300d1;
        public static final int right_img = 0x7f0300d2;
        public static final int right_text = 0x7f0300d3;
        public static final int show_back = 0x7f0300d9;
        public static final int sub_right_img = 0x7f0300e0;
        public static final int sub_right_text = 0x7f0300e1;
        public static final int title_res = 0x7f0300e8;
        public static final int topBound = 0x7f0300e9;
    }
}
