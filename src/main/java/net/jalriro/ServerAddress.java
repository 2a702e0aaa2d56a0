/*
 * Chooses the server gateway URL: a fixed development gateway when com.alipay.sdk.app.a.if__2()
 * returns true, otherwise AppConfig.DEFAULT_SERVER_URL. A private helper can read a url column
 * from a content provider.
 */
package net.jalriro;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import net.config.AppConfig;

public class ServerAddress {

  private static final String PROVIDER_URI = "content://com.alipay.android.app.settings.data.ServerProvider/current_server";

  private static String queryServerUrl(Context ctx) {
    String url = null;
    // The query may return null, in which case url stays null.
    Cursor cursor = ctx.getContentResolver().query(Uri.parse(PROVIDER_URI), null, null, null, null);
    if (null != cursor) {
      int count = cursor.getCount();
      if (count > 0) {
        // Only the first row is read, from the column named url.
        if (cursor.moveToFirst()) {
          url = cursor.getString(cursor.getColumnIndex("url"));
        }
        cursor.close();
      }
    }
    return url;
  }

  public static String getServerUrl(Context ctx) {
    if (com.alipay.sdk.app.a.if__2()) {
      return "https://mobilegw.alipaydev.com/mgw.htm";
    } else if (null == ctx) {
      return AppConfig.DEFAULT_SERVER_URL;
    } else {
      String url = AppConfig.DEFAULT_SERVER_URL;
      // An empty default falls back to the same constant, so both non-development branches return
      // AppConfig.DEFAULT_SERVER_URL.
      return TextUtils.isEmpty(url)? AppConfig.DEFAULT_SERVER_URL : url;
    }
  }

}
