// Stand-in for xUtils' (ad SDK copy) entry point: requests on a background thread, callbacks on the main thread.
package zj.xuitls;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Response;
import okhttp3.ResponseBody;
import zj.xuitls.common.Callback;
import zj.xuitls.http.HttpMethod;
import zj.xuitls.http.RequestParams;

public final class x {
    private static final Http http = new Http();

    public static Http http() {
        return http;
    }

    public static final class Http {
        private final ExecutorService pool = Executors.newCachedThreadPool();
        private final Handler main = new Handler(Looper.getMainLooper());

        /** Answers the body as text. */
        public void request(HttpMethod method, RequestParams params, Callback.CommonCallback<String> callback) {
            pool.execute(() -> {
                try (Response response = params.send(method)) {
                    String text = response.body().string();
                    main.post(() -> callback.onSuccess(text));
                } catch (Exception e) {
                    main.post(() -> callback.onError(e, false));
                }
                main.post(callback::onFinished);
            });
        }

        /** Downloads to the params' save path, telling of the progress. */
        public void get(RequestParams params, Callback.ProgressCallback<File> callback) {
            main.post(callback::onWaiting);
            pool.execute(() -> {
                main.post(callback::onStarted);
                try (Response response = params.send(HttpMethod.GET)) {
                    File file = new File(params.getSaveFilePath());
                    if (params.isAutoRename()) {
                        String named = response.header("Content-Disposition", "").replaceFirst(".*filename=\"?([^\";]+).*|.*", "$1");
                        file = new File(file.getParentFile(), named.isEmpty() ? response.request().url().pathSegments()
                                .get(response.request().url().pathSize() - 1) : named);
                    }
                    ResponseBody body = response.body();
                    long total = body.contentLength();
                    long current = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = Files.newOutputStream(file.toPath())) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            current += n;
                            long done = current;
                            main.post(() -> callback.onLoading(total, done, true));
                        }
                    }
                    File saved = file;
                    main.post(() -> callback.onSuccess(saved));
                } catch (Exception e) {
                    main.post(() -> callback.onError(e, false));
                }
                main.post(callback::onFinished);
            });
        }
    }
}
