/*
 * Holds fixed build constants for this module; as static final literals they are compiled into any
 * code that reads them.
 */
package com.prirovex.basemodlue;

public final class BaseModuleBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.prirovex.basemodlue";
  public static final int VERSION_CODE = 19;
  public static final String VERSION_NAME = "2.8.1";
}
