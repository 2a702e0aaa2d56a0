/*
 * Supplies the order module's release build flags, package identifier and version numbers as
 * static final constants.
 */
package com.prirovex.ordermodule;

public final class OrderModuleBuildConfig {
  public static final boolean debug = false;
  public static final String buildType = "release";
  public static final String applicationId = "com.prirovex.ordermodule";
  public static final int versionCode = 19;
  public static final String versionName = "2.8.1";
}
