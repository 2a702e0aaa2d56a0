package com.prirovex.homemodule;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.prirovex.homemodule";
  public static final String FLAVOR = "release";
  public static final int VERSION_CODE = 19;
  public static final String VERSION_NAME = "2.8.1";
}
