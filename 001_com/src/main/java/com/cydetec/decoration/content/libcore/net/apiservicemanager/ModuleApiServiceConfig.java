package com.cydetec.decoration.content.libcore.net.apiservicemanager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Where an Api interface of a module is served: the release base URL, the debug base URLs a tester
 * can switch between, and the module's name and version.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleApiServiceConfig {
    String releaseBaseUrl();

    String moduleName();

    String moduleVersion();

    String[] debugBaseUrlList() default {};
}
