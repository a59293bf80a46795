package com.cydetec.sdk.mars;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a long-link task wrapper class to its command id. MarsTaskWrapper reads it at run time, so
 * a subclass needs nothing but this annotation to say which command it carries.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface TaskProperty {
    int cmdId();
}
