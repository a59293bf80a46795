package com.cydetec.alliance.iot;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cydetec.alliance.iot";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "a_plus";
  public static final int VERSION_CODE = 53010;
  public static final String VERSION_NAME = "5.30.10";
  public static final String ALL_MODULES = "app,m_common,m_smartband";
}
