// Stand-in for xUtils' (ad SDK copy) request callbacks.
package zj.xuitls.common;

public interface Callback {
    interface CommonCallback<T> extends Callback {
        void onSuccess(T result);

        void onError(Throwable ex, boolean isOnCallback);

        void onCancelled(CancelledException cex);

        void onFinished();
    }

    interface ProgressCallback<T> extends CommonCallback<T> {
        void onWaiting();

        void onStarted();

        void onLoading(long total, long current, boolean isDownloading);
    }

    class CancelledException extends RuntimeException {
    }
}
