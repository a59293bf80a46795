package com.cydetec.smartlock;

/**
 * 资源文件
 */
public final class R {
    private R() {
    }


    public static final class string {

        public static final int lock_info_not_valid = 0x7f09009e;
        public static final int bluetooth_not_opened = 0x7f09001c;
        public static final int device_not_find = 0x7f09004f;
        public static final int device_not_idle = 0x7f090050;
        public static final int device_not_support_this_operation = 0x7f090051;
        public static final int lock_search_success = 0x7f0900a1;
        public static final int service_or_character_not_valid = 0x7f0900dc;
        public static final int connect_device_failed = 0x7f090042;
        public static final int notify_open_failed = 0x7f0900ba;
        public static final int lock_connect_success = 0x7f09009d;
        public static final int authkey_not_valid = 0x7f090004;
        public static final int empty_authkey = 0x7f090072;
        public static final int lock_opened_success = 0x7f0900a0;
        public static final int lock_locked_success = 0x7f09009f;
        public static final int need_open_gps = 0x7f0900aa;
        public static final int no_location_permission = 0x7f0900b0;

        // chat UI
        // Permissions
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

        /**
         * DFU Library.
         */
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
        public static final int app_name = 0x7f090002;

        private string() {
        }
    }


    public static final class id {
        public static final int title = 0x7f0700ba;

        private id() {
        }
    }

    public static final class drawable {
        public static final int ic_action_notify_cancel = 0x7f060042;
        public static final int ic_stat_notify_dfu = 0x7f060045;


        private drawable() {
        }
    }
}
