package com.cydetec.common.dig;

/** Where a dig client uploads, and whether it logs what it sends. */
public interface DigConfig {
    @ServerType
    String getServerType();

    boolean isPrintLogCat();
}
