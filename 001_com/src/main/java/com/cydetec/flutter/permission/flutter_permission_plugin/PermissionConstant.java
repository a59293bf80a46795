/*
 * Shared integer codes for the permission plugin: request codes for runtime, overlay and
 * battery-optimization requests, one group index per permission kind, and status values for a
 * permission and for its backing service.
 */
package com.cydetec.flutter.permission.flutter_permission_plugin;

public interface PermissionConstant {
    /**
     * The three request codes differ from each other, so a returned result can be matched back to
     * the kind of request that carried it.
     */
    int PERMISSION_CODE = 0x18;
    int PERMISSION_CODE_OVERLAYS = 0x19;
    int PERMISSION_CODE_IGNORE_BATTERY_OPTIMIZATIONS = 0x568DA1;

    /**
     * Group values run from 0 to 16 without gaps, with UNKNOWN last. The permission status and
     * service status sets each start again at 0, so a bare value does not say which set it belongs
     * to.
     */
    int PERMISSION_GROUP_CALENDAR = 0;
    int PERMISSION_GROUP_CAMERA = 1;
    int PERMISSION_GROUP_CONTACTS = 2;
    int PERMISSION_GROUP_LOCATION = 3;
    int PERMISSION_GROUP_LOCATION_ALWAYS = 4;
    int PERMISSION_GROUP_LOCATION_WHEN_IN_USE = 5;
    int PERMISSION_GROUP_MEDIA_LIBRARY = 6;
    int PERMISSION_GROUP_MICROPHONE = 7;
    int PERMISSION_GROUP_PHONE = 8;
    int PERMISSION_GROUP_PHOTOS = 9;
    int PERMISSION_GROUP_REMINDERS = 10;
    int PERMISSION_GROUP_SENSORS = 11;
    int PERMISSION_GROUP_SMS = 12;
    int PERMISSION_GROUP_SPEECH = 13;
    int PERMISSION_GROUP_STORAGE = 14;
    int PERMISSION_GROUP_IGNORE_BATTERY_OPTIMIZATIONS = 15;
    int PERMISSION_GROUP_UNKNOWN = 16;

    int PERMISSION_STATUS_DENIED = 0;
    int PERMISSION_STATUS_DISABLED = 1;
    int PERMISSION_STATUS_GRANTED = 2;
    int PERMISSION_STATUS_RESTRICTED = 3;
    int PERMISSION_STATUS_UNKNOWN = 4;

    int SERVICE_STATUS_DISABLED = 0;
    int SERVICE_STATUS_ENABLED = 1;
    int SERVICE_STATUS_NOT_APPLICABLE = 2;
    int SERVICE_STATUS_UNKNOWN = 3;
}
