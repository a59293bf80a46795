/*
 * Plain public-field holder for a package's name, version, build type, branch and latest version.
 */
package com.torneza.model.bean;

public class PackageConfigBean {
    public String name;
    public String version;
    public String buildtype;
    public String branch;
    public String latest_version;
}
