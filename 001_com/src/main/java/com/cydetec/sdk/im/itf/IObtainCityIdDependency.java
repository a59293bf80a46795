package com.cydetec.sdk.im.itf;

/** Gives the city id that some IM requests carry. */
public interface IObtainCityIdDependency {
    String getCityId();
}
