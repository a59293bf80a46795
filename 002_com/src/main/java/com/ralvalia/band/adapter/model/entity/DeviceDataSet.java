/*
 * Wraps a list of device data records together with a device id string. Each DataRecord pairs a
 * BodyStatus with a DataType, and BODY_STATUS is the only DataType there is. The getters return an
 * empty list or an empty string in place of null.
 */
package com.ralvalia.band.adapter.model.entity;

import java.util.ArrayList;
import java.util.List;

public class DeviceDataSet {

    public List<DataRecord> dataRecords;
    public String did;

    public List<DataRecord> getDataRecords() {
        if (dataRecords == null) {
            // This is a new list on every call, so adding to it has no effect on the set.
            return new ArrayList<>();
        }
        return dataRecords;
    }

    public String getDid() {
        if (did == null) {
            return "";
        }
        return did;
    }

    public void setDataRecords(List<DataRecord> dataRecords) {
        this.dataRecords = dataRecords;
    }

    public void setDid(String did) {
        this.did = did;
    }

    /**
     * One entry in the set. The dataType field tells what kind of payload bodyStatus holds.
     */
    public static class DataRecord {
        public BodyStatus bodyStatus;
        public DataType dataType;

        public BodyStatus getBodyStatus() {
            return bodyStatus;
        }

        public DataType getDataType() {
            return dataType;
        }

        public void setBodyStatus(BodyStatus bodyStatus) {
            this.bodyStatus = bodyStatus;
        }

        public void setDataType(DataType dataType) {
            this.dataType = dataType;
        }

        public enum DataType {
            BODY_STATUS
        }
    }
}
