/*
 * Groups a user's temperature unit choice with a timezone config and a weather config, each
 * reached through its own getter and setter. All three start null and their getters return them as
 * stored, so callers must check for null before reading nested values.
 */
package com.ralvalia.ble.common.model.entity;

public class UserConfig { //用戶配置：天氣 ，溫度，時區

    private TemperatureType temperatureType;
    private TimezoneConfig timezoneConfig;
    private WeatherConfig weatherConfig;

    public TemperatureType getTemperatureType() {
        return temperatureType;
    }

    public TimezoneConfig getTimezoneConfig() {
        return timezoneConfig;
    }

    public WeatherConfig getWeatherConfig() {
        return weatherConfig;
    }

    public void setTemperatureType(TemperatureType temperatureType) {
        this.temperatureType = temperatureType;
    }

    public void setTimezoneConfig(TimezoneConfig timezoneConfig) {
        this.timezoneConfig = timezoneConfig;
    }

    public void setWeatherConfig(WeatherConfig weatherConfig) {
        this.weatherConfig = weatherConfig;
    }

    /**
     * Two constants, F then C, so their ordinals are 0 and 1 in that order.
     */
    public enum TemperatureType {
        F, C   //華氏，攝氏
    }

    public static class TimezoneConfig {
        private boolean auto;
        private String city;
        /**
         * offset is a plain int stored as given; nothing here ties it to city or to the auto flag.
         */
        private int offset;

        public String getCity() {
            return city == null ? "" : city;
        }

        public int getOffset() {
            return offset;
        }

        public boolean isAuto() {
            return auto;
        }

        public void setAuto(boolean auto) {
            this.auto = auto;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }
    }

    public static class WeatherConfig {
        private boolean auto;
        private String city;
        private String id;

        /**
         * City and id fall back to an empty string when unset, while auto defaults to false.
         */
        public String getCity() {
            return city == null ? "" : city;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public boolean isAuto() {
            return auto;
        }

        public void setAuto(boolean auto) {
            this.auto = auto;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

}
