/*
 * Shows a centered app-update dialog with release notes from the version bean. Tapping update asks
 * for storage permission. If permission is granted, it reuses an earlier APK at a fixed path in
 * the app's package storage when that APK's versionName equals the target version. Otherwise it
 * opens UpdateProgressCenterPop with the client builder, that path and a callback that installs
 * the downloaded file. Closing the dialog records the close time in MMKV.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.prirovex.commodlue.StorageUtils
import com.prirovex.commodlue.ContextHolder
import com.prirovex.commodlue.click
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.permission.PermissionResultListener
import com.prirovex.commodlue.permission.requestStorage
import com.prirovex.viewmodlue.ApkInstaller
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.bean.AppVersionInfoBean
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import java.io.File

/**
 * 更新app对话框
 */
@SuppressLint("ViewConstructor")
class UpdateCenterPop(
    var activity: Activity,
    val bean: AppVersionInfoBean,
    var builder: OkHttpClient.Builder
) : CenterPopupView(activity) {
    override fun getImplLayoutId(): Int = R.layout.view_update_app_layout
    override fun onCreate() {
        super.onCreate()
        // Only a value of exactly "1" hides the close icon, so on a forced update the dialog can
        // only be left through the update button.
        if (bean.forceUpdating == "1") {
            findViewById<ImageView>(R.id.ivUpdateClose).hide()
        }
        findViewById<ImageView>(R.id.ivUpdateClose).click {
            // The close time is stored as epoch milliseconds in text form under "UPDATE_APP_TIME"
            // in the default MMKV store.
            MMKV.defaultMMKV().putString(
                "UPDATE_APP_TIME",
                System.currentTimeMillis().toString()
            )
            dismiss()
        }
        findViewById<QMUISpanTouchFixTextView>(R.id.tvUpdateContent).setMovementMethodDefault()
        findViewById<QMUISpanTouchFixTextView>(R.id.tvUpdateContent).setNeedForceEventToParent(true)
        // The notes carry escaped newlines, so each two-character backslash-n becomes a real line
        // break, e.g. "Fix A\\nFix B" shows on two lines.
        findViewById<QMUISpanTouchFixTextView>(R.id.tvUpdateContent).append(
            bean.content.replace(
                "\\n",
                "\n"
            )
        )
        findViewById<TextView>(R.id.tvUpdate).click {
            requestStorage(activity as FragmentActivity, object : PermissionResultListener {
                override fun result(isSuccess: Boolean) {
                    if (isSuccess) {
                        val appSaveFilePath: String = StorageUtils.getStorageDirectory(
                            StorageUtils.StorageLocation.APP_IN_PACKAGE,
                            StorageUtils.MediaType2.FILE
                        ).absolutePath + File.separator + ApiConfig.getApkFileName()
                        //判断文件是否存在
                        val file: File = File(appSaveFilePath)
                        if (file.exists()) {
                            //如果存在则判断版本号
                            val packageInfo = ContextHolder.context?.packageManager
                                ?.getPackageArchiveInfo(file.absolutePath, 1)
                            // If the file cannot be read as a package, it is neither installed nor
                            // deleted, and the download below reuses the same path.
                            if (null != packageInfo) {
                                val versionName = packageInfo.versionName.toString()
                                if (bean.updateToVersion == versionName) {
                                    //相同直接安装
                                    ApkInstaller.install(activity, file.absolutePath)
                                    dismiss()
                                    // Returning here skips the progress dialog and the dismiss
                                    // call at the end of this callback.
                                    return
                                } else {
                                    //删除重新下载
                                    file.delete()
                                }
                            }
                        }
                        val path = file.absolutePath
                        val listener: (String?) -> Unit = { filePath ->
                            ApkInstaller.install(
                                activity,
                                filePath
                            )
                        }
                        // Back press and outside touches are disabled, so the download dialog
                        // stays open until it closes itself.
                        XPopup.Builder(activity).dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(
                                UpdateProgressCenterPop(
                                    activity,
                                    bean,
                                    builder,
                                    path,
                                    listener
                                )
                            ).show()
                    }
                    // This runs whether or not permission was granted, so a refusal also closes
                    // the dialog without a download.
                    dismiss()
                }
            })
        }
    }
}
