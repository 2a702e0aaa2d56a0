/*
 * Downloads a URL to a file path through the x.http() client and passes start, progress, success
 * and error events to a Listener. Construct it with the url, save path and listener, then call
 * download, which starts the request asynchronously. Waiting, cancel and finish events are not
 * passed on.
 */
package com.zj.zjdsp.download;

import java.io.File;

import zj.xuitls.common.Callback;
import zj.xuitls.ex.HttpException;
import zj.xuitls.http.RequestParams;
import zj.xuitls.x;

public class DownloadTask {

    /**
     * May be null; every callback checks for null before using it.
     */
    protected Listener listener;

    protected String url;

    protected String savePath;

    public DownloadTask(String url, String savePath, Listener listener) {
        this.url = url;
        this.savePath = savePath;
        this.listener = listener;
    }

    public interface Listener{

        void onStart();

        void onSuccess2(File file);

        void onLoading(long total, long current, boolean isUploading);

        void onError2(HttpException error, String msg);
    }


    public void download(){
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(savePath); // 设置保存路径
        params.setAutoRename(true); // 根据文件头或原始请求的链接自动命名



        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                if (listener != null) {
                    listener.onSuccess2(result); // 下载成功
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Because shouldReportGenericError returns true, any non-HttpException failure
                // gets the generic message and a null error. HttpException failures are passed
                // through with the network-error message. Errors are dropped when there is no
                // listener.
                if (listener != null) {
                    if(shouldReportGenericError() && !(ex instanceof HttpException)){
                        listener.onError2(null, "其他请求错误");
                    }else{
                        listener.onError2((HttpException) ex, "网络错误");
                    }
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                if (listener != null) {
                    listener.onLoading(total, current, isDownloading); // 下载进度
                }
            }
        });
    }

    private boolean shouldReportGenericError() {
        return true;
    }
}
