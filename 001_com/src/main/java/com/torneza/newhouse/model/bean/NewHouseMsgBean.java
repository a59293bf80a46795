/*
 * Public-field holder for a new-house message: scheme URL, building id, name, image and price,
 * city code, area, address, room type, project name and an int fromType.
 */
package com.torneza.newhouse.model.bean;

public class NewHouseMsgBean {

    public String schemeUrl;
    public String buildingId;
    public String buildingName;
    public String buildingImgUrl;
    public String avgPrice;
    public String cityCode;
    public String area;
    public String address;
    public int fromType;
    public String roomType;
    public String projectName;
}
