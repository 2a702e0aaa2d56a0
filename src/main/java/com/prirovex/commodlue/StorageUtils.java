/*
 * Resolves app storage folders, inserts MediaStore entries, measures and clears the app's external
 * files tree, and writes bitmaps, strings and streams to files. Every platform access goes through
 * ContextHolder.Companion.getContext(), so each method depends on the context it supplies.
 * PathProvider maps a StorageLocation and a MediaType2 to a folder and creates the folder when it
 * is absent. CacheManager walks the external files tree but does not go into folders named kv.
 * FileWriter2 reports I/O failures through its return value or a printed stack trace rather than
 * by throwing.
 */
package com.prirovex.commodlue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Objects;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
public class StorageUtils {

    public final static String MUSIC_DIR = "Music";
    public final static String MOVIES_DIR = "Movies";
    public final static String PICTURES_DIR = "Pictures";
    public static final String FILE_DIR = "File";

    // This is the subfolder that MediaInserter appends to the public Movies, Pictures or Music
    // directory on Android 10 and later.
    private static final String APP_SUBDIR = "com.prirovex.shop";
    public static final String KV_DIR = "kv";
    public static final String FILE_PROVIDER_AUTHORITY = "com.prirovex.shop" + ".selfFileProvider";

    /**
     * 存储位置
     */
    public enum StorageLocation {
        /**
         * 应用私有缓存目录
         */
        APP_IN_CACHE,
        /**
         * 应用私有外部文件目录
         */
        APP_IN_PACKAGE
    }

    // PathProvider maps FILE to a folder named File, but MediaInserter rejects FILE.
    public enum MediaType2 {
        FILE,
        PICTURES,
        MUSIC,
        MOVIES
    }

    /**
     * 获取目录
     */
    public static File getStorageDirectory(StorageLocation in, MediaType2 type) {
        final File dir;
        if (in == StorageLocation.APP_IN_PACKAGE) {
            dir = PathProvider.getPackageDirectory(type);
        } else if (in == StorageLocation.APP_IN_CACHE) {
            dir = PathProvider.getCacheMediaDirectory(type);
        } else {
            // This branch runs only when in is null, because both StorageLocation constants are
            // handled above.
            dir = null;
        }
        return dir;
    }

    public static Uri getMediaUri(MediaType2 type, String fileName) {
        // The result is null when external storage is not in the MEDIA_MOUNTED state. Otherwise it
        // is the Uri of the new MediaStore row, which the resolver may also return as null.
        return CacheManager.isStorageMounted() ? MediaInserter.insert(type, fileName) : null;
    }

    public static Uri getMediaUri(MediaType2 type) {
        // An empty name makes MediaInserter name the entry after the current time in milliseconds.
        return CacheManager.isStorageMounted() ? getMediaUri(type, "") : null;
    }

    /**
     * 媒体库工具类
     */
    private static class MediaInserter {
        /**
         * The type picks the collection, the MIME type and the folder. On API 29 and later the row
         * gets RELATIVE_PATH set to the public folder plus com.prirovex.shop, with IS_PENDING 0.
         * On older versions, video and images get IS_PRIVATE 0 instead.
         */
        public static Uri insert(MediaType2 type, String fileName) {
            ContentValues contentValues = new ContentValues();
            ContentResolver resolver = ContextHolder.Companion.getContext().getContentResolver();

            // DATE_ADDED is stored in seconds, so the millisecond clock is divided by 1000.
            long now = System.currentTimeMillis() / 1000;
            // The fallback name comes from a second clock read, so it can differ from now × 1000.
            if (TextUtils.isEmpty(fileName)) fileName = String.valueOf(System.currentTimeMillis());
            if (type == MediaType2.MOVIES) {
                contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.put(MediaStore.Video.Media.IS_PENDING, 0);
                    String relativeDirectory = Environment.DIRECTORY_MOVIES + File.separator + APP_SUBDIR;
                    contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, relativeDirectory);
                } else contentValues.put(MediaStore.Video.Media.IS_PRIVATE, 0);
                contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.Video.Media.DATE_ADDED, now);
                return resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else if (type == MediaType2.PICTURES) {
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
                    String relativeDirectory = Environment.DIRECTORY_PICTURES + File.separator + APP_SUBDIR;
                    contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, relativeDirectory);
                } else contentValues.put(MediaStore.Images.Media.IS_PRIVATE, 0);
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.Images.Media.DATE_ADDED, now);
                return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else if (type == MediaType2.MUSIC) {
                contentValues.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mp3");
                // Audio gets no pre-API 29 flag, unlike the video and image branches.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.put(MediaStore.Audio.Media.IS_PENDING, 0);
                    String relativeDirectory = Environment.DIRECTORY_MUSIC + File.separator + APP_SUBDIR;
                    contentValues.put(MediaStore.Audio.Media.RELATIVE_PATH, relativeDirectory);
                }
                contentValues.put(MediaStore.Audio.Media.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.Audio.Media.DATE_ADDED, now);
                return resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                // MediaType2.FILE reaches this branch. NoSuchMethodError is an Error, not an
                // Exception, so a caller's catch (Exception) does not stop it.
                throw new NoSuchMethodError("No corresponding type was found");
            }
        }
    }

    public static class CacheManager {

        /**
         * This is the step between units in formatSize, so 1 KB is 1024 bytes.
         */
        private final static int UNIT_SIZE = 1024;

        /**
         * Only MEDIA_MOUNTED counts, so read-only storage makes getMediaUri return null.
         */
        private static boolean isStorageMounted() {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        }

        // 统计目录大小，跳过 kv 目录
        private static long calculateSize(File dir) {
            // The sum is built depth first. A kv folder falls to the else branch, which adds the
            // folder's own length() instead of its contents. A null listFiles result adds nothing.
            // An exception ends that folder's loop, and the method returns the sum reached so far.
            long size = 0;
            try {
                File[] files = dir.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].isDirectory() && !files[i].getName().equals(KV_DIR)) {
                            size = size + calculateSize(files[i]);
                        } else {
                            size = size + files[i].length();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return size;
        }

        public static void clearCache() {
            // This deletes everything under the external files root except kv folders and their
            // contents.
            deleteRecursively(PathProvider.getExternalDirectory(""));
        }

        public static String getCacheSizeText() {
            // For example, a tree that totals 1536 bytes is shown as 1.50KB.
            return formatSize(calculateSize(PathProvider.getExternalDirectory("")));
        }

        private static String formatSize(long size) {
            DecimalFormat dFormat = new DecimalFormat("#.00");
            // The value is divided by 1024 until it drops below 1, and the previous step is
            // printed with two decimals. For example, 500 gives 500B, 1536 gives 1.50KB and
            // 5242880 gives 5.00MB. Anything of 1024 TB or more stays in TB.
            double size1 = size / (double) UNIT_SIZE;
            if (size1 < 1) {
                return size + "B";
            }
            double size2 = size1 / (double) UNIT_SIZE;
            if (size2 < 1) {
                return (dFormat.format(size1) + "KB");
            }
            double size3 = size2 / (double) UNIT_SIZE;
            if (size3 < 1) {
                return (dFormat.format(size2) + "MB");
            }
            double size4 = size3 / (double) UNIT_SIZE;
            if (size4 < 1) {
                return (dFormat.format(size3) + "GB");
            }
            return (dFormat.format(size4) + "TB");
        }

        private static boolean isStorageReadable() {
            String state = Environment.getExternalStorageState();
            return (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state));
        }

        // 递归删除目录，保留 kv 目录
        private static void deleteRecursively(File dir) {
            if (null != dir && fileExists(dir) && dir.isDirectory()) {
                // listFiles returns null on an I/O error, and requireNonNull then throws a
                // NullPointerException out of clearCache.
                for (File file : Objects.requireNonNull(dir.listFiles())) {
                    if (file.isFile()) {
                        file.delete();
                    } else if (file.isDirectory() && !file.getName().equals(KV_DIR)) {
                        // A kv folder is neither entered nor deleted, so its files remain.
                        deleteRecursively(file);
                    }
                }
                // The folder itself is removed after its children. File.delete leaves it in place
                // when a kept kv folder is still inside, and the returned false is ignored.
                dir.delete();
            }
        }

        public static boolean fileExists(File file) {
            return file.exists();
        }
    }

    public static class PathProvider {
        public static File getFilesDirectory() {
            return ContextHolder.Companion.getContext().getFilesDir();
        }

        public static File getCacheDirectory() {
            return ContextHolder.Companion.getContext().getCacheDir();
        }

        public static File getCacheMediaDirectory(MediaType2 type) {
            // MOVIES, PICTURES and MUSIC map to their own folder names and FILE maps to File, all
            // under the internal cache directory. The result of mkdirs is not checked.
            String mediaDirectory = type == MediaType2.MOVIES ? MOVIES_DIR : type == MediaType2.PICTURES ? PICTURES_DIR : type == MediaType2.MUSIC ? MUSIC_DIR : FILE_DIR;
            File dir = new File(getCacheDirectory(), mediaDirectory);
            if (!CacheManager.fileExists(dir)) {
                dir.mkdirs();
            }
            return dir;
        }

        public static File getExternalDirectory(String type) {
            return ContextHolder.Companion.getContext().getExternalFilesDir(type);
        }

        public static File getPackageDirectory(MediaType2 type) {
            // Each media type uses its own app-specific external folder, for example
            // getExternalFilesDir("Movies"). FILE maps to an empty name here and then gets a File
            // subfolder under the folder returned for "".
            String mediaDirectory = type == MediaType2.MOVIES ? MOVIES_DIR : type == MediaType2.PICTURES ? PICTURES_DIR : type == MediaType2.MUSIC ? MUSIC_DIR : "";
            File microMediaDir;
            File out = getExternalDirectory(mediaDirectory);
            if (TextUtils.isEmpty(mediaDirectory)) {
                microMediaDir = new File(out, FILE_DIR);
                if (!CacheManager.fileExists(microMediaDir)) microMediaDir.mkdirs();
                return microMediaDir;
            }
            microMediaDir = out;
            if (!CacheManager.fileExists(microMediaDir)) microMediaDir.mkdirs();
            return microMediaDir;
        }

    }

    public static class FileWriter2 {
        /**
         * The result is false for a null uri or bitmap, or when opening or compressing throws.
         * When the resolver returns no stream, nothing is written but the result is still true.
         */
        public static boolean saveBitmapToUri(Uri uri, Bitmap bitmap) {
            if (uri == null || bitmap == null) return false;
            boolean result;
            OutputStream stream = null;
            try {
                stream = ContextHolder.Companion.getContext().getContentResolver().openOutputStream(uri);
                if (stream != null) {
                    // The bitmap is always written as JPEG at quality 100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.close();
                }
                result = true;
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Any existing content of the file is replaced by the string, encoded in the platform
         * default charset. Failures, including a null string, are only printed.
         */
        public static void writeString(File file, String string) {
            try {
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(string.getBytes());
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * This overwrites dist with everything read from input, in 1024-byte chunks. Input is not
         * closed here, so the caller must close it. The result is true only when both the copy and
         * the final close succeed.
         */
        public static boolean copyStreamToFile(File dist, InputStream input) {
            boolean success = false;
            OutputStream output = null;
            try {
                output = new FileOutputStream(dist);
                byte[] buffer = new byte[1024];
                int length = 0;
                while ((length = input.read(buffer)) != -1) {
                    output.write(buffer, 0, length);
                }
                output.flush();
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        // A failed close turns a copy that otherwise finished into a false result.
                        success = false;
                        e.printStackTrace();
                    }
                }
            }

            return success;
        }
    }
}
