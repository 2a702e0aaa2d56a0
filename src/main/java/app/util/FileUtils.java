/*
 * Reads a whole text file, decoded as UTF-8, into one string, and returns null when the file does
 * not exist.
 */
package app.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileUtils {

  public static String readFileToString(String base, String name) {
    StringBuilder builder = new StringBuilder();
    BufferedReader br = null; //用于包装InputStreamReader,提高处理性能。因为BufferedReader有缓冲的，而InputStreamReader没有。

    try {
      File file = new File(base, name);
      if (!file.exists()) {
        return null;
      }

      // The stream is decoded explicitly as UTF-8 rather than with the platform default charset.
      br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
      String readLine = null; //作为辅助工具，保存读取一行的字符串

      while ((readLine = br.readLine()) != null) { // 如果读取的字符串在不为空伤害下，继续循环
        // readLine strips line terminators and nothing is appended in their place, so lines are
        // joined directly: a file holding "a\nb" yields "ab".
        builder.append(readLine);
      }
    } catch (IOException ignore) {
    } finally {
      try {
        if (br != null) {
          br.close();
        }
      } catch (Throwable ignore) {
      }
    }

    // An IOException during reading is swallowed, so the caller gets whatever text was read before
    // it rather than an error.
    return builder.toString();
  }
}
