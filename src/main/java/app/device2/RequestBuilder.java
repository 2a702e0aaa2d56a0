/*
 * Serializes a device report into one byte array and supplies signed query parameters for it.
 * getBytes joins four parts in fixed order: a marker header, a body of length-prefixed device
 * data, version and platform query, a single zero byte, and an optional compressed section from
 * the subclass's buildInstanceData. The joined result is cached after the first complete build,
 * while getParams makes a fresh timestamp on each call. Each builder catches Throwable, logs it
 * and returns a fallback instead of propagating.
 */
package app.device2;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public abstract class RequestBuilder extends AbstractRequest {
    protected Context appContext;
    protected SdkConfig config;
    /**
     * Holds the whole serialized request after the first complete getBytes; nothing here clears
     * it, so later changes to config do not reach an already built request.
     */
    protected byte[] cachedBytes;

    public RequestBuilder(Context context, SdkConfig config) {
        if (context != null) {
            // The application context is stored, not the given one; a null context leaves
            // appContext null.
            this.appContext = context.getApplicationContext();
        }
        this.config = config;
        // init runs last, so appContext and config are already assigned when it runs.
        init();
    }

    /**
     * The header is the bytes of the marker string followed by the bytes 1 and 0; a failure
     * returns null, which makes getBytes fail.
     */
    private static byte[] buildMagicHeader() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            baos.write(ByteUtils.toBytes("PANDORA$"));
            baos.write(new byte[]{1});
            baos.write(new byte[]{0});
            return baos.toByteArray();
        } catch (Throwable th) {
            ErrorLogger.log(th, "bre", "gbh");
            return null;
        } finally {
            try {
                baos.close();
            } catch (Throwable th2) {
                ErrorLogger.log(th2, "bre", "gbh");
            }
        }
    }

    private byte[] buildBody() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The body starts with byte 3, then three length-prefixed sections in order: device
            // data, version, platform query.
            baos.write(new byte[]{3});

            // A null config, or any product other than "navi", selects the non-navi device data
            // collection.
            boolean isNavi = (config != null && "navi".equals(config.getProduct()));
            byte[] param = RequestUtils.collectDeviceData(appContext, isNavi);
            baos.write(encodeLength(param));
            baos.write(param);

            // Empty sections are written as a zero length prefix
            String versionStr = getVersion();
            byte[] versionBytes = ByteUtils.toBytes(versionStr);
            if (versionBytes != null && versionBytes.length > 0) {
                baos.write(encodeLength(versionBytes));
                baos.write(versionBytes);
            } else {
                baos.write(new byte[]{0, 0});
            }

            String platform = buildPlatformQuery();
            byte[] platformBytes = ByteUtils.toBytes(platform);
            if (platformBytes != null && platformBytes.length > 0) {
                baos.write(encodeLength(platformBytes));
                baos.write(platformBytes);
            } else {
                baos.write(new byte[]{0, 0});
            }

            return baos.toByteArray();
        } catch (Throwable th) {
            ErrorLogger.log(th, "bre", "gpd");
            // On any failure the whole body collapses to the single byte 0.
            return new byte[]{0};
        } finally {
            try {
                baos.close();
            } catch (Throwable th2) {
                ErrorLogger.log(th2, "bre", "gred");
            }
        }
    }

    private static byte[] buildZeroHeader() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            baos.write(new byte[]{0});
            return baos.toByteArray();
        } catch (Throwable th) {
            ErrorLogger.log(th, "bre", "grrd");
            return new byte[]{0};
        } finally {
            try {
                baos.close();
            } catch (Throwable th2) {
                ErrorLogger.log(th2, "bre", "grrd");
            }
        }
    }

    private byte[] buildInstanceSection() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            byte[] instanceData = buildInstanceData();
            // Null or empty instance data gives just a 0 flag byte; otherwise the flag is 1,
            // followed by the length of the compressed data and the data itself.
            if (instanceData == null || instanceData.length == 0) {
                baos.write(new byte[]{0});
                return baos.toByteArray();
            }
            baos.write(new byte[]{1});
            byte[] gzipped = RequestUtils.compress(instanceData);
            baos.write(encodeLength(gzipped));
            baos.write(gzipped);
            return baos.toByteArray();
        } catch (Throwable th) {
            ErrorLogger.log(th, "bre", "gred");
            return new byte[]{0};
        } finally {
            try {
                baos.close();
            } catch (Throwable th2) {
                ErrorLogger.log(th2, "bre", "gred");
            }
        }
    }

    @Override
    public final byte[] getBytes() {
        // Built once, then served from the cache
        if (cachedBytes != null) {
            return cachedBytes;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            baos.write(buildMagicHeader());
            baos.write(buildBody());
            baos.write(buildZeroHeader());
            baos.write(buildInstanceSection());
            // Only a complete build is cached; a null header makes write throw, the catch returns
            // null, and the next call tries again.
            cachedBytes = baos.toByteArray();
            return cachedBytes;
        } catch (Throwable th) {
            ErrorLogger.log(th, "bre", "geb");
            return null;
        } finally {
            try {
                baos.close();
            } catch (Throwable th2) {
                ErrorLogger.log(th2, "bre", "geb");
            }
        }
    }

    private static byte[] encodeLength(byte[] data) {
        // The prefix encodes only the array length, so callers must pass a non-null array.
        return ByteUtils.lengthToBytes(data.length);
    }

    @Override
    public final Map<String, String> getParams() {
        String key = KeyProvider.getKey(appContext);
        String ts = RequestUtils.timestamp();
        // The signature mixes the context, this call's timestamp and the "key=" string, so ts and
        // scode belong together and are regenerated each call.
        String scode = RequestUtils.generateScode(appContext, ts, "key=" + key);
        Map<String, String> params = new HashMap<>();
        params.put("ts", ts);
        params.put("key", key);
        params.put("scode", scode);
        return params;
    }

    public abstract byte[] buildInstanceData();

    protected String getVersion() {
        // Subclasses may override this; a null or empty result becomes a zero-length section.
        return "2.1";
    }

    public final String buildPlatformQuery() {
        // A null config yields an empty query, written as an empty section by buildBody.
        if (config == null) {
            return "";
        }
        // Both values come straight from config in this fixed order after the literal
        // platform=Android.
        return String.format("platform=Android&sdkversion=%s&product=%s",
            config.getSdkVersion(), config.getProduct());
    }
}
