/*
 * Holds one body-status report from the band as a set of seven optional record fields plus a Type
 * value, built and read through plain getters and setters. The nested record classes share a
 * Common block of totals, times and heart-rate samples through CommonRecord, and most of them also
 * carry a step count through StepCommonRecord. The two training records instead keep a list of
 * timed sample points. All fields are public, so code that reads them directly skips the
 * empty-list defaults that the getters supply.
 */
package com.ralvalia.band.adapter.model.entity;

import java.util.ArrayList;
import java.util.List;

public class BodyStatus {

    /**
     * Each record field is set on its own, and setting one leaves the others unchanged, so more
     * than one can be non-null at the same time unless the caller clears them.
     */
    public BriskWalkStatusRecord briskWalkStatusRecord;
    public FreeTrainingStatusRecord freeTrainingStatusRecord;
    public IndoorRunStatusRecord indoorRunStatusRecord;
    public LiteActivityStatusRecord liteActivityStatusRecord;
    public RestStatusRecord restStatusRecord;
    public SleepLiteStatusRecord sleepLiteStatusRecord;
    public StepStatusRecord stepStatusRecord;
    /**
     * The type is stored apart from the record fields, and nothing in this class checks that it
     * agrees with whichever record is set.
     */
    public Type type;

    public BriskWalkStatusRecord getBriskWalkStatusRecord() {
        return briskWalkStatusRecord;
    }

    public FreeTrainingStatusRecord getFreeTrainingStatusRecord() {
        return freeTrainingStatusRecord;
    }

    public IndoorRunStatusRecord getIndoorRunStatusRecord() {
        return indoorRunStatusRecord;
    }

    public LiteActivityStatusRecord getLiteActivityStatusRecord() {
        return liteActivityStatusRecord;
    }

    public RestStatusRecord getRestStatusRecord() {
        return restStatusRecord;
    }

    public SleepLiteStatusRecord getSleepLiteStatusRecord() {
        return sleepLiteStatusRecord;
    }

    public StepStatusRecord getStepStatusRecord() {
        return stepStatusRecord;
    }

    public Type getType() {
        return type;
    }

    public void setBriskWalkStatusRecord(BriskWalkStatusRecord briskWalkStatusRecord) {
        this.briskWalkStatusRecord = briskWalkStatusRecord;
    }

    public void setFreeTrainingStatusRecord(FreeTrainingStatusRecord freeTrainingStatusRecord) {
        this.freeTrainingStatusRecord = freeTrainingStatusRecord;
    }

    public void setIndoorRunStatusRecord(IndoorRunStatusRecord indoorRunStatusRecord) {
        this.indoorRunStatusRecord = indoorRunStatusRecord;
    }

    public void setLiteActivityStatusRecord(LiteActivityStatusRecord liteActivityStatusRecord) {
        this.liteActivityStatusRecord = liteActivityStatusRecord;
    }

    public void setRestStatusRecord(RestStatusRecord restStatusRecord) {
        this.restStatusRecord = restStatusRecord;
    }

    public void setSleepLiteStatusRecord(SleepLiteStatusRecord sleepLiteStatusRecord) {
        this.sleepLiteStatusRecord = sleepLiteStatusRecord;
    }

    public void setStepStatusRecord(StepStatusRecord stepStatusRecord) {
        this.stepStatusRecord = stepStatusRecord;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Base for every record kind. It holds only the shared Common block, which stays null until it
     * is set.
     */
    public static class CommonRecord {
        public Common common;

        /**
         * A private constructor still lets the subclasses nested in BodyStatus call it, but code
         * outside BodyStatus cannot create a bare CommonRecord or StepCommonRecord with new.
         */
        private CommonRecord() {
        }

        public Common getCommon() {
            return common;
        }

        public void setCommon(Common common) {
            this.common = common;
        }
    }

    /**
     * Adds a single step count on top of the shared block. Five record kinds extend this class,
     * while the two point-list records extend CommonRecord directly.
     */
    public static class StepCommonRecord extends CommonRecord {
        public int step;

        private StepCommonRecord() {
        }

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }
    }

    /**
     * Shared figures for one record: calorie, distance and total counts, start and end times, and
     * the heart-rate samples. Distance is an int here, but IndoorRunStatusRecord.Point stores it
     * as a float.
     */
    public static class Common {
        public int calorie;
        public int daylight;
        public int deviation;
        public int distance;
        public long endTime;
        public List<HeartRateRecord> heartRateRecords;
        public int longSit;
        public int sessionId;
        public int sn;
        public long startTime;
        public int total;

        public int getCalorie() {
            return calorie;
        }

        public int getDaylight() {
            return daylight;
        }

        public int getDeviation() {
            return deviation;
        }

        public int getDistance() {
            return distance;
        }

        public long getEndTime() {
            return endTime;
        }

        /**
         * When the field is null, a new empty list comes back on every call. Adding to that list
         * does not store it, so the field stays null until setHeartRateRecords is called.
         */
        public List<HeartRateRecord> getHeartRateRecords() {
            if (heartRateRecords == null) return new ArrayList<>();
            return heartRateRecords;
        }

        public int getLongSit() {
            return longSit;
        }

        public int getSessionId() {
            return sessionId;
        }

        public int getSn() {
            return sn;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getTotal() {
            return total;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setDaylight(int daylight) {
            this.daylight = daylight;
        }

        public void setDeviation(int deviation) {
            this.deviation = deviation;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setHeartRateRecords(List<HeartRateRecord> heartRateRecords) {
            this.heartRateRecords = heartRateRecords;
        }

        public void setLongSit(int longSit) {
            this.longSit = longSit;
        }

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * A single heart-rate sample holding a time and a rate, marked as MANUAL or AUTO and
         * flagged when it is a resting reading.
         */
        public static class HeartRateRecord {
            public MeasureType measureType;
            public int rate;
            public boolean isResting;
            public long time;

            public MeasureType getMeasureType() {
                return measureType;
            }

            public int getRate() {
                return rate;
            }

            public long getTime() {
                return time;
            }

            public boolean isResting() {
                return isResting;
            }

            public void setMeasureType(MeasureType measureType) {
                this.measureType = measureType;
            }

            public void setRate(int rate) {
                this.rate = rate;
            }

            /**
             * The field and the getter are both named isResting, but the setter is setResting, so
             * any tool that maps by bean names sees a property called resting.
             */
            public void setResting(boolean resting) {
                isResting = resting;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public enum MeasureType {
                MANUAL, AUTO
            }
        }
    }

    /**
     * A free-training record keeps timed samples of calorie, heart rate and step, and adds no step
     * count of its own.
     */
    public static class FreeTrainingStatusRecord extends CommonRecord {
        public List<Point> points;

        /**
         * Works like Common.getHeartRateRecords: a null field gives a new empty list each time,
         * and that list is never stored.
         */
        public List<Point> getPoints() {
            if (points == null) return new ArrayList<>();
            return points;
        }

        public void setPoints(List<Point> points) {
            this.points = points;
        }

        /**
         * IndoorRunStatusRecord also has a nested class called Point, so code that uses both must
         * write FreeTrainingStatusRecord.Point or IndoorRunStatusRecord.Point.
         */
        public static class Point {
            public int calorie;
            public int heartRate;
            public int step;
            public long time;

            public int getCalorie() {
                return calorie;
            }

            public int getHeartRate() {
                return heartRate;
            }

            public int getStep() {
                return step;
            }

            public long getTime() {
                return time;
            }

            public void setCalorie(int calorie) {
                this.calorie = calorie;
            }

            public void setHeartRate(int heartRate) {
                this.heartRate = heartRate;
            }

            public void setStep(int step) {
                this.step = step;
            }

            public void setTime(long time) {
                this.time = time;
            }
        }
    }

    /**
     * An indoor-run record keeps a richer sample list, adding distance and step frequency to each
     * point.
     */
    public static class IndoorRunStatusRecord extends CommonRecord {
        public List<Point> points;

        public List<Point> getPoints() {
            if (points == null) return new ArrayList<>();
            return points;
        }

        public void setPoints(List<Point> points) {
            this.points = points;
        }

        public static class Point {
            public int calorie;
            /**
             * Stored as a float, unlike the int distance in Common.
             */
            public float distance;
            public int heartRate;
            public int step;
            public int stepFreq;
            public long time;

            public int getCalorie() {
                return calorie;
            }

            public float getDistance() {
                return distance;
            }

            public int getHeartRate() {
                return heartRate;
            }

            public int getStep() {
                return step;
            }

            public int getStepFreq() {
                return stepFreq;
            }

            public long getTime() {
                return time;
            }

            public void setCalorie(int calorie) {
                this.calorie = calorie;
            }

            public void setDistance(float distance) {
                this.distance = distance;
            }

            public void setHeartRate(int heartRate) {
                this.heartRate = heartRate;
            }

            public void setStep(int step) {
                this.step = step;
            }

            public void setStepFreq(int stepFreq) {
                this.stepFreq = stepFreq;
            }

            public void setTime(long time) {
                this.time = time;
            }
        }
    }

    /**
     * This int type field is separate from BodyStatus.Type and has nothing to do with the outer
     * enum. Its getType returns the int and hides the outer getter only inside this class.
     */
    public static class SleepLiteStatusRecord extends StepCommonRecord {
        public int type;
        public int version;

        public int getType() {
            return type;
        }

        public int getVersion() {
            return version;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }


    /**
     * Adds no fields. It exists only so this kind of record has its own class, and the same is
     * true of LiteActivityStatusRecord and RestStatusRecord.
     */
    public static class BriskWalkStatusRecord extends StepCommonRecord {

    }

    public static class StepStatusRecord extends StepCommonRecord {
        public int freq;

        public int getFreq() {
            return freq;
        }

        public void setFreq(int freq) {
            this.freq = freq;
        }
    }

    public static class LiteActivityStatusRecord extends StepCommonRecord {

    }

    public static class RestStatusRecord extends StepCommonRecord {

    }

    /**
     * There are seven constants, one for each of the seven record fields.
     */
    public enum Type {
        REST, LITE_ACTIVITY, STEP, BRISK_WALK, SLEEP_LITE, INDOOR_RUN, FREE
    }
}
