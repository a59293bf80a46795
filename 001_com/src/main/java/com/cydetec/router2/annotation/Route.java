package com.cydetec.router2.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an Activity or Fragment class, or a static method, as the target of one or more route URIs.
 * The generated RouteTableHelper of each module inserts the marked targets into the RouteTable.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Route {
    /**
     * Full URIs, scheme included, e.g. "lianjiaalliance://im/msg_option".
     */
    String[] value();

    String desc() default "";

    /**
     * When true the target also answers the same host and path under any scheme.
     */
    boolean ignoreScheme() default false;
}
