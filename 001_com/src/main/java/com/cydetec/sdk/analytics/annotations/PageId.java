package com.cydetec.sdk.analytics.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The analytics page id of an Activity, e.g. @PageId("IOT_HomePage/Band/Detail"). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PageId {
    String value();
}
