/*
 * Static string helpers for Android: blank and null checks, map lookups with defaults, SHA-1 hex
 * digests, gzip-then-Base64 encoding, and reflective reads of a system property and an Environment
 * method. The methods are independent, except that isNotBlank, sha1Hex and gzipBase64 use isBlank
 * to handle empty input early. Methods that can fail catch the exception and return null, an empty
 * string or the given default instead of throwing.
 */
package app.util;

import android.os.Environment;
import android.util.Base64;

import app.hash.StringCodec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class StringUtils {

  public static boolean isBlank(String s) {
    int strLen;
    // Null and zero length count as blank; otherwise a string is blank only if every char passes
    // Character.isWhitespace, so "  \t" is blank and " a " is not.
    if (s == null || (strLen = s.length()) == 0) {
      return true;
    }
    for (int i = 0; i < strLen; i++) {
      if (!Character.isWhitespace(s.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  public static boolean isNotBlank(String s) {
    return !isBlank(s);
  }

  /**
   * 返回字符串
   */
  public static String getMapValue(Map<String, String> map, String key, String defaultValue) {
    if (null == map) return defaultValue;
    String v = map.get(key);
    // A key mapped to null is treated like an absent key and also yields defaultValue.
    return v == null ? defaultValue : v;
  }

  // Rejects ASCII control bytes and DEL; bytes of non-ASCII characters pass
  public static boolean isPrintable(String s) {
    // Java bytes are signed, so bytes 0x80 and above are negative and fail both range tests;
    // getBytes uses the platform default charset.
    for (byte b : s.getBytes()) {
      if ((b >= 0 && b < 0x20) || b >= 0x7f) {
        return false;
      }
    }
    return true;
  }

  public static String nullToEmpty(String str) {
    return str == null ? "" : str;
  }

  public static boolean equalsNullSafe(String str1, String str2) {
    return str1 == null ? str2 == null : str1.equals(str2);
  }

  public static String stackTraceToString(Throwable throwable) {
    StringWriter buf = new StringWriter();
    throwable.printStackTrace(new PrintWriter(buf));
    return buf.toString();
  }

  public static String sha1Hex(String input) {
    try {
      if (isBlank(input)) {
        return null;
      }
      MessageDigest md = MessageDigest.getInstance("SHA-1");
      byte[] data = input.getBytes("UTF-8");
      md.update(data);
      byte[] hash = md.digest();
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < hash.length; ++i) {
        // %02x keeps leading zeros, so each digest byte becomes exactly two lowercase hex
        // characters, 40 in all for SHA-1.
        sb.append(String.format("%02x", hash[i]));
      }
      return sb.toString();
    } catch (Exception exception) {
      return null;
    }
  }

  public static String getSystemProperty(String key, String defaultValue) {
    try {
      // SystemProperties is reached by reflection, and any lookup or invocation failure falls
      // through to defaultValue.
      Class<?> spClass = Class.forName("android.os.SystemProperties");
      Method getMethod = spClass.getMethod("get", String.class, String.class);
      return (String) getMethod.invoke(null, key, defaultValue);
    } catch (Exception e) {
      // pass through and call default
    }
    return defaultValue;
  }

  public static String gzipBase64(String str) {
    if (isBlank(str)) {
      return "";
    }
    String base64 = "";
    try {
      ByteArrayInputStream bi = new ByteArrayInputStream(str.getBytes("utf-8"));
      ByteArrayOutputStream bo = new ByteArrayOutputStream();
      GZIPOutputStream gz = new GZIPOutputStream(bo);
      byte[] buf = new byte[1024];
      int len;
      while ((len = bi.read(buf, 0, buf.length)) != -1) {
        gz.write(buf, 0, len);
      }
      gz.flush();
      // Closing the gzip stream writes its trailer, so toByteArray must come after it or the
      // output would be incomplete.
      gz.close();
      byte[] b = bo.toByteArray();
      bo.flush();
      bo.close();
      bi.close();
      // NO_WRAP gives a single line; any exception above leaves the result as an empty string.
      base64 = new String(Base64.encode(b, Base64.NO_WRAP));
    } catch (Exception e) {
    }
    return base64;
  }

  public static String gzipBase64WithLength(String data) {
    try {
      // The prefix holds the UTF-8 byte count of the uncompressed data.
      byte[] len = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(data.getBytes("UTF-8").length).array();
      ByteArrayOutputStream bo = new ByteArrayOutputStream(data.length());
      GZIPOutputStream gz = new GZIPOutputStream(bo);
      gz.write(data.getBytes("UTF-8"));
      gz.close();
      bo.close();
      // The buffer holds four length bytes followed by the gzip stream; for data "abc" the prefix
      // is 03 00 00 00.
      byte[] ret = new byte[4 + bo.toByteArray().length];
      System.arraycopy(len, 0, ret, 0, 4);
      System.arraycopy(bo.toByteArray(), 0, ret, 4, bo.toByteArray().length);
      // URL_SAFE uses '-' and '_', and without NO_WRAP the output keeps line breaks; any failure
      // returns an empty string.
      return Base64.encodeToString(ret, Base64.URL_SAFE);
    } catch (Exception e) {

    }
    return "";
  }

  public static File getEnvironmentDirectory() {
    try {
      // The method name is decoded at runtime and invoked as a static no-argument method; any
      // failure yields null.
      Method method = Environment.class.getMethod(new String(StringCodec.decode("Z2V0RXh0ZXJuYWxTdG9yYWdlRGlyZWN0b3J5")));
      return (File) method.invoke(null);
    } catch (Exception e) {

    }
    return null;
  }

}
