/*
 * Holds weather data as a tree of plain beans: a city name plus a WeatherDetail that carries a
 * DailyWeather block of per-day items and a SectionWeather block of sectioned items. Nothing here
 * parses or computes anything; callers fill the tree with the setters and read it back with the
 * getters. String getters turn a null name into an empty string, and list getters turn a null list
 * into a new empty ArrayList, so readers need no null checks for those. getWeatherDetail and the
 * nested block getters can still return null.
 */
package com.ralvalia.ble.common.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气数据
 */
public class WeatherInfo {

    /**
     * City name for the whole record, stored apart from the names inside DailyWeather and
     * SectionWeather, which are set separately.
     */
    private String cityName;

    /**
     * Stays null until set; unlike the name and list getters, its getter passes null straight
     * through.
     */
    private WeatherDetail weatherDetail;


    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public WeatherDetail getWeatherDetail() {
        return weatherDetail;
    }


    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setWeatherDetail(WeatherDetail weatherDetail) {
        this.weatherDetail = weatherDetail;
    }

    /**
     * Groups the two forecast blocks; either one is null if its setter was never called.
     */
    public static class WeatherDetail {
        private DailyWeather dailyWeather;
        private SectionWeather sectionWeather;

        public DailyWeather getDailyWeather() {
            return dailyWeather;
        }

        public SectionWeather getSectionWeather() {
            return sectionWeather;
        }

        public void setDailyWeather(DailyWeather dailyWeather) {
            this.dailyWeather = dailyWeather;
        }

        public void setSectionWeather(SectionWeather sectionWeather) {
            this.sectionWeather = sectionWeather;
        }

        /**
         * Per-day forecast block holding its own city name, an int firstDateTime and the list of
         * DailyItem values, kept in the order the setter received them.
         */
        public static class DailyWeather {
            private String cityName;
            private int firstDateTime;
            private List<DailyItem> items;


            public String getCityName() {
                return cityName ==null?"":cityName;
            }

            public int getFirstDateTime() {
                return firstDateTime;
            }

            /**
             * A null list yields a fresh empty ArrayList on each call, so adding to the returned
             * list stores nothing until setItems is called. A non-null list is returned as is, so
             * changes made through it show up here.
             */
            public List<DailyItem> getItems() {
                return items == null ? new ArrayList<>() : items;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setFirstDateTime(int firstDateTime) {
                this.firstDateTime = firstDateTime;
            }

            public void setItems(List<DailyItem> items) {
                this.items = items;
            }

            /**
             * One entry's values as plain ints; no unit, range or check is applied to them here,
             * so type and aqi carry whatever the supplier encoded.
             */
            public static class DailyItem {
                private int aqi;
                private int date;
                private int maxTemperature;
                private int minTemperature;
                private int type;


                public int getAqi() {
                    return aqi;
                }

                public int getDate() {
                    return date;
                }

                public int getMaxTemperature() {
                    return maxTemperature;
                }

                public int getMinTemperature() {
                    return minTemperature;
                }

                public int getType() {
                    return type;
                }

                public void setAqi(int aqi) {
                    this.aqi = aqi;
                }

                public void setDate(int date) {
                    this.date = date;
                }

                public void setMaxTemperature(int maxTemperature) {
                    this.maxTemperature = maxTemperature;
                }

                public void setMinTemperature(int minTemperature) {
                    this.minTemperature = minTemperature;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }


        /**
         * Sectioned forecast block with its own city name, an int startTime and interval, and a
         * list of SectionItem values. As in DailyWeather, the name and list getters replace null
         * with an empty value.
         */
        public static class SectionWeather {
            private String cityName;
            private int interval;
            private List<SectionItem> items;
            private int startTime;

            public String getCityName() {
                return cityName ==null?"":cityName;
            }

            public int getInterval() {
                return interval;
            }

            /**
             * Same rule as DailyWeather.getItems: a null list gives a new empty list that is not
             * stored back.
             */
            public List<SectionItem> getItems() {
                return items == null ? new ArrayList<>() : items;
            }

            public int getStartTime() {
                return startTime;
            }


            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setInterval(int interval) {
                this.interval = interval;
            }

            public void setItems(List<SectionItem> items) {
                this.items = items;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }


            /**
             * Values for one section. Sunrise and sunset are longs while the other readings are
             * ints, and none of them is checked or converted here.
             */
            public static class SectionItem {

                private int humidity;
                private long sunriseTime;
                private long sunsetTime;
                private int temperature;
                private int type;
                private int uv;
                private int windSpeed;

                public int getHumidity() {
                    return humidity;
                }

                public long getSunriseTime() {
                    return sunriseTime;
                }

                public long getSunsetTime() {
                    return sunsetTime;
                }

                public int getTemperature() {
                    return temperature;
                }

                public int getType() {
                    return type;
                }

                public int getUv() {
                    return uv;
                }

                public int getWindSpeed() {
                    return windSpeed;
                }

                public void setHumidity(int humidity) {
                    this.humidity = humidity;
                }

                public void setSunriseTime(long sunriseTime) {
                    this.sunriseTime = sunriseTime;
                }

                public void setSunsetTime(long sunsetTime) {
                    this.sunsetTime = sunsetTime;
                }

                public void setTemperature(int temperature) {
                    this.temperature = temperature;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setUv(int uv) {
                    this.uv = uv;
                }

                public void setWindSpeed(int windSpeed) {
                    this.windSpeed = windSpeed;
                }
            }

        }

    }
}
