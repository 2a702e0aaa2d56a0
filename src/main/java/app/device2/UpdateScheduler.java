/*
 * Runs log work off the calling thread by submitting an UpdateTask to a shared thread pool. The
 * task gets a CollectConfig through ConfigHelper from the weak reference configRef, initializes
 * it, attaches processing pipelines built from EncodeStep, CipherStep and DataProcessor when none
 * are set, then hands the config to LogCollector. The static fields supply the interval and the
 * cache sizes, which are kept in kilobytes and multiplied by 1024 when the cache config is built.
 */
package app.device2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public class UpdateScheduler {
	static int intervalMs = 1000;
	static boolean enabled;
	private static int sizeKb = 10;
	static int maxSizeKb = 20;
	static int cacheSizeKb;

	private static WeakReference<CollectConfig> configRef;

	/**
	 * Returns at once; the task runs on a pool thread and reports its own failures instead of
	 * throwing to the caller.
	 */
	public static void scheduleUpdate(Context context) {
		ThreadPool.getInstance().submit(new UpdateTask(context));
	}

	final static class UpdateTask extends BaseTask {
		private Context appContext;
		private int state; //1, 2;
		private PayloadSource config;

		UpdateTask(Context context) {
			this.appContext = context;
			// Setting state to 2 selects the upload branch of run.
			this.state = 2;

		}

		@Override
		public final void run() {
			if (state == 1) {
				try {
					synchronized (UpdateScheduler.class) {
						String sCTime = Long.toString(System.currentTimeMillis());
						CollectConfig baseConfig = ConfigHelper.obtainConfig(configRef);
						ConfigHelper.init(this.appContext, baseConfig, LogPaths.logDir, intervalMs, 2097152, "6");
						if (baseConfig.encryptor == null) {
							CipherStep innerCipher = new CipherStep();
							EncodeStep encodeStep = new EncodeStep(innerCipher);
							CipherStep cipher = new CipherStep(encodeStep);
							baseConfig.encryptor = new DataProcessor(cipher);
						}
						LogCollector.save(sCTime, config.getData(), baseConfig);
					}
				} catch (Throwable e) {
					// Catching Throwable keeps any failure inside the pool thread and routes it to
					// ErrorReporter with fixed tags.
					ErrorReporter.report(e, "ofm", "aple");
				}
			} else if (state == 2) {
				try {
					// The config is obtained and initialized again on each run, so a changed
					// intervalMs is used by the next scheduled task.
					CollectConfig baseConfig = ConfigHelper.obtainConfig(configRef);
					ConfigHelper.init(this.appContext, baseConfig, LogPaths.logDir, intervalMs, 2097152, "6");
					// four hours
					baseConfig.uploadInterval = 14400000;
					// The uploader is built only when missing and then kept on the config for
					// later runs; it bundles the app key, device identifiers, build fields,
					// network type and app details, with a request builder that supplies no
					// instance data.
					if (baseConfig.uploader == null) {
						EncodeStep encodeStep = new EncodeStep();
						CipherStep cipher = new CipherStep(encodeStep);
						DataProcessor processor = new DataProcessor(cipher);
						baseConfig.uploader = new UploadHandler(new UploadParams(appContext, new RequestBuilder(appContext, null) { @Override public byte[] buildInstanceData() { return null; } }, processor, new String(SdkStrings.entry(10)), AppInfo.getAppKey(this.appContext), DeviceInfo.getDeviceId(this.appContext), DeviceInfo.getAndroidId(this.appContext), DeviceInfo.getMacAddress(this.appContext), DeviceInfo.getSerial(), Build.MANUFACTURER, Build.DEVICE, DeviceInfo.getNetworkType(this.appContext), AppInfo.getPackageName(this.appContext), Build.MODEL, AppInfo.getAppName(this.appContext), AppInfo.getAppVersion(this.appContext), DeviceInfo.getImsi(this.appContext), DeviceInfo.getScreenSize(this.appContext), String.valueOf(Build.VERSION.SDK_INT)));
					}
					// A null or empty storeKey falls back to a fixed key, so UploadStrategy always
					// receives one.
					if (TextUtils.isEmpty(baseConfig.storeKey)) {
						baseConfig.storeKey = "fKey";
					}
					// The strategy is rebuilt on every run; with the defaults, sizeKb 10 and
					// maxSizeKb 20 become 10240 and 20480 bytes, and an unset cacheSizeKb gives 0.
					baseConfig.strategy = new UploadStrategy(appContext, baseConfig.uploadInterval, baseConfig.storeKey, new CacheConfig(appContext, enabled, sizeKb * 1024, maxSizeKb * 1024, "offLocKey", cacheSizeKb * 1024));
					LogCollector.upload(baseConfig);
				} catch (Throwable e) {
					ErrorReporter.report(e, "ofm", "uold");
				}
			}
		}
	}
}
