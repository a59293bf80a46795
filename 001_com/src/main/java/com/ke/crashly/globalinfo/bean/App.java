/*
 * Plain Serializable holder of three strings, each with a getter and setter and no checks; a field
 * never set stays null.
 */
package com.ke.crashly.globalinfo.bean;

/** The app a global-info record is about: its client name, package and version. */
public class App implements java.io.Serializable {
    /**
     * DataHelper sets only client, so its records carry null package_name and version_name.
     */
    private String client;
    private String package_name;
    private String version_name;

    public void setClient(String client) {
        this.client = client;
    }

    public String getClient() {
        return client;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getVersion_name() {
        return version_name;
    }
}
