/*
 * Centre dialog that downloads the APK from the resource URL into path and shows the progress.
 * OkHttp runs the call and its callbacks off the main thread, so every UI change is posted to the
 * view. On success the dialog closes and listener receives path; any failure shows a toast and
 * closes the dialog without calling listener.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ProgressBar
import com.lxj.xpopup.core.CenterPopupView
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.showToast
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.bean.AppVersionInfoBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * 下载新版本：进度对话框；下载完成后把文件路径交给 [listener]
 */
@SuppressLint("ViewConstructor")
class UpdateProgressCenterPop(
    val activity: Activity,
    val bean: AppVersionInfoBean,
    private val builder: OkHttpClient.Builder,
    private val path: String,
    private val listener: (String?) -> Unit
) : CenterPopupView(activity) {
    override fun getImplLayoutId(): Int = R.layout.view_update_progress_layout

    override fun onCreate() {
        super.onCreate()
        val progress = findViewById<ProgressBar>(R.id.pbUpdate)
        val request = Request.Builder().url("${ApiConfig.resourceUrl}/${ApiConfig.getApkFileName()}").build()
        builder.build().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = failed()

            override fun onResponse(call: Call, response: Response) {
                val body = response.body
                // A non-2xx status or a missing body counts as a failure, and the response is
                // closed before reporting it.
                if (!response.isSuccessful || body == null) {
                    response.close()
                    return failed()
                }
                // contentLength() is -1 when the server sends no length, and then the bar is left
                // unchanged.
                val total = body.contentLength()
                var done = 0L
                try {
                    File(path).outputStream().use { out ->
                        body.byteStream().use { input ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                out.write(buffer, 0, n)
                                done += n
                                // The arithmetic is done in Long so that large files do not
                                // overflow: 3,000,000 of 12,000,000 bytes gives 25.
                                if (total > 0) post { progress.progress = (done * 100 / total).toInt() }
                            }
                        }
                    }
                } catch (e: IOException) {
                    response.close()
                    // A failed write leaves no partial file at path.
                    File(path).delete()
                    return failed()
                }
                // This runs after both streams are closed, so the file is complete when listener
                // reads it.
                post {
                    dismiss()
                    listener(path)
                }
            }
        })
    }

    private fun failed() {
        post {
            showToast("下载失败，请稍后重试")
            dismiss()
        }
    }
}
