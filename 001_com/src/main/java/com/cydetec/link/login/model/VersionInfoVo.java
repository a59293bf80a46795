/*
 * The answer of the app update check (UpgradeApi.getAppUpdateResult): the APK to download (url,
 * empty when the installed version is the newest), whether the update is forced (is_force 1), the
 * version shown and the change notes ("\n" between notes).
 */
package com.cydetec.link.login.model;

public class VersionInfoVo {
    public String url;
    public int is_force;
    public String display_version;
    public String content;
}
