/*
 * Requests runtime permissions through RxPermissions and reports the outcome to a
 * PermissionResultListener. When access is refused, most helpers open an XPopup confirm dialog,
 * and confirming it opens this app's system settings page. The helpers differ in when they call
 * the listener. Audio, camera, storage and storage-with-camera call it only when access is
 * granted. Phone state reports every result and shows no dialog. Location always reports, and also
 * checks that the device location service is on.
 */
package com.prirovex.commodlue.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions

fun requestRecordAudio(activity: FragmentActivity, listener: PermissionResultListener) {
    // The listener is called only on grant. A refusal shows the settings dialog and does not call
    // back.
    RxPermissions(activity).request(Manifest.permission.RECORD_AUDIO).subscribe { isSuccess ->
        when {
            isSuccess -> listener.result(isSuccess)
            else -> {
                val message = "该功能需要开启录音权限，是否立即前往设置"
                activity.showSettingsDialog(message)
            }
        }
    }
}

fun requestStorageAndCamera(activity: FragmentActivity, listener: PermissionResultListener) {
    // RxPermissions emits a single true only when all three permissions are granted. One refusal
    // sends the whole request to the dialog branch.
    RxPermissions(activity).request(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
    ).subscribe { isSuccess ->
        when {
            isSuccess -> listener.result(isSuccess)
            else -> {
                val message = "该功能需要开启存储和相机权限，是否立即前往设置"
                activity.showSettingsDialog(message)
            }
        }
    }
}

fun requestPhoneState(activity: FragmentActivity, listener: PermissionResultListener) {
    // This is the only helper that passes a refusal straight to the listener with no dialog.
    RxPermissions(activity).request(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    ).subscribe { success -> listener.result(success) }
}

fun requestNotification(activity: FragmentActivity, listener: PermissionResultListener) {
    // Notifications are not requested here; only the current enabled state is checked. The
    // listener hears true only if notifications are already enabled. Otherwise only the dialog
    // appears.
    if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
        listener.result(true)
    } else {
        val message =
            "为了避免遗漏重要的通知，需要打开通知权限以便准确的接收消息"
        activity.showSettingsDialog(message)
    }
}

fun requestLocation(activity: FragmentActivity, listener: PermissionResultListener) {
    RxPermissions(activity).request(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ).subscribe { isSuccess ->
        if (isSuccess) {
            //手机是否开启位置服务
            if (isLocationEnabled(activity)) {
                listener.result(isSuccess)
            } else {
                // The permission is granted but the location service is off, so the listener gets
                // false. The dialog that follows leads to the location source settings instead of
                // the app page.
                listener.result(false)
                XPopup.Builder(activity).asConfirm(
                    "",
                    "检测到您还没有打开定位服务功能，是否立即前往打开",
                    "取消", "确认", { activity.openLocationSettings() }, null, false
                ).show()
            }
        } else {
            // Here the permission itself was refused; the listener still gets false before the
            // settings dialog is shown.
            listener.result(false)
            val message =
                "为了您有更好的使用体验，需要手动开启定位权限，是否立即前往设置"
            activity.showSettingsDialog(message)
        }
    }
}

fun requestCamera(
    activity: FragmentActivity,
    listener: PermissionResultListener
) {
    RxPermissions(activity).request(Manifest.permission.CAMERA).subscribe { isSuccess ->
        when {
            isSuccess -> listener.result(isSuccess)
            else -> {
                val message = "该功能需要开启相机权限，是否立即前往设置"
                activity.showSettingsDialog(message)
            }
        }
    }
}

fun requestStorage(activity: FragmentActivity, listener: PermissionResultListener) {
    RxPermissions(activity).request(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    ).subscribe { isSuccess ->
        when {
            isSuccess -> listener.result(isSuccess)
            else -> {
                val message = "该功能需要开启存储权限，是否立即前往设置"
                activity.showSettingsDialog(message)
            }
        }
    }
}

/**
 * 打开app应用权限设置界面
 */
private fun FragmentActivity.openAppSettings() {
    // Builds an application-details settings intent aimed at this package through a "package"
    // scheme URI. FLAG_ACTIVITY_NEW_TASK is set on it before launch.
    val localIntent = Intent()
    val actionApplicationDetailsSettings = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    localIntent.action = actionApplicationDetailsSettings
    val uri = Uri.fromParts("package", packageName, null)
    localIntent.data = uri
    localIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(localIntent)
}

/**
 * 显示可跳转到权限设置界面的对话框
 * @param message 提示信息
 */
private fun FragmentActivity.showSettingsDialog(
    message: String
) {
    // The dialog has an empty title and cancel/confirm labels. Only confirm has an action, which
    // opens the app settings; cancel has no listener.
    XPopup.Builder(this@showSettingsDialog).asConfirm(
        "",
        message,
        "取消", "确认", {
            openAppSettings()
        }, null, false
    ).show()
}

/**
 * 跳转到定位服务设置界面
 */
private fun FragmentActivity.openLocationSettings() {
    val localIntent = Intent()
    localIntent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
    startActivity(localIntent)
}

/**
 * 判断是否开启了定位服务
 */
fun isLocationEnabled(activity: FragmentActivity): Boolean {
    return try {
        // Any mode other than LOCATION_MODE_OFF counts as enabled, so a sensors-only or
        // battery-saving mode returns true.
        val mode = Settings.Secure.getInt(activity.contentResolver, Settings.Secure.LOCATION_MODE)
        //根据位置模式：定位服务开启的话返回true 如果关闭或出错的返回false
        mode != Settings.Secure.LOCATION_MODE_OFF
    } catch (e: Settings.SettingNotFoundException) {
        // getInt throws SettingNotFoundException when the setting is absent.
        e.printStackTrace()
        //未找到该设置时视为定位服务没有开启
        false
    }
}
