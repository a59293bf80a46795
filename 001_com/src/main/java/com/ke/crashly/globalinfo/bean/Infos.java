/*
 * Holds one entry of DigNetBean's list, grouping the app, device, system, user and friendship
 * sections. Gson writes each section as a nested object named after its field. With Gson's default
 * settings, a section left null is omitted from the JSON.
 */
package com.ke.crashly.globalinfo.bean;

public class Infos implements java.io.Serializable {

    private App app;

    private Device device;

    private SystemInfo system;

    private User user;

    public void setApp(App app) {
        this.app = app;
    }

    public App getApp() {
        return app;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }

    public void setSystem(SystemInfo system) {
        this.system = system;
    }

    public SystemInfo getSystem() {
        return system;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    private FriendShip friendship;

    public FriendShip getFriendship() {
        return friendship;
    }

    public void setFriendship(FriendShip friendship) {
        this.friendship = friendship;
    }
}
