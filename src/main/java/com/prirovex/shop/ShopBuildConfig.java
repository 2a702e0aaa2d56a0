/*
 * Fixed build settings for the shop module: a release build with debugging off, plus its
 * application id and version.
 */
package com.prirovex.shop;

public final class ShopBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.prirovex.shop";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 19;

  public static final String VERSION_NAME = "2.8.1";
}
