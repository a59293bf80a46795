/*
 * Holds one firmware update description: a version string, two flags, an int interval and a list
 * of downloadable items, each with id, length, local path, md5 and url. It is a plain data holder
 * filled through setters, and no method here checks or downloads anything.
 */
package com.ralvalia.ble.common.model.entity;

import java.util.ArrayList;
import java.util.List;

public class FirmwareUpdateInfo {

    private boolean force;
    private boolean resFull;
    private int interval;
    private List<UpdateItem> urlList;
    private String version;

    public int getInterval() {
        return interval;
    }

    public List<UpdateItem> getUrlList() {
        // A null list yields a fresh empty ArrayList that is not stored, so adding to the returned
        // list only persists when a list was set first.
        return urlList == null ? new ArrayList<>() : urlList;
    }

    public String getVersion() {
        return version == null ? "" : version;
    }

    public boolean isForce() {
        return force;
    }

    public boolean isResFull() {
        return resFull;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setResFull(boolean resFull) {
        this.resFull = resFull;
    }

    public void setUrlList(List<UpdateItem> urlList) {
        this.urlList = urlList;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * One entry of the url list; its string getters return an empty string instead of null, while
     * id and length read 0 until set.
     */
    public static class UpdateItem {
        private int id;
        private int length;
        private String localPath;
        private String md5;
        private String url;

        public int getId() {
            return id;
        }

        public int getLength() {
            return length;
        }

        public String getLocalPath() {
            return localPath == null ? "" : localPath;
        }

        public String getMd5() {
            return md5 == null ? "" : md5;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
