/*
 * Prepares the whole process before any screen appears. attachBaseContext runs first: it installs
 * multidex, then reflectively stops the finalizer watchdog so that a slow finalize call does not
 * end in a TimeoutException. onCreate then sets up the shared context holder, MMKV storage,
 * routing, the ad and analytics SDKs, Glide's view tag id, refresh defaults and AutoSize font
 * handling. It also logs when the whole process pauses or stops. startActivity is overridden so
 * that launches through the application context get a new task.
 */
package com.prirovex.app

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.ViewTarget
import com.prirovex.basemodlue.R
import com.prirovex.commodlue.ContextHolder
import com.prirovex.commodlue.LogUtils
import com.prirovex.commodlue.StorageUtils
import com.prirovex.commodlue.app.IComponentApplication
import com.prirovex.commodlue.app.ModuleConfig
import com.prirovex.helper.RefreshHelper
import com.prirovex.sdkmodule.umeng.UmengConfig
import com.tencent.mmkv.MMKV
import com.zj.zjsdk.ZjSdk
import java.io.File
import me.jessyan.autosize.AutoSizeConfig

open class BaseApplication : Application() {
     override fun attachBaseContext(base: Context?) {
         super.attachBaseContext(base)
        //添加分包
        MultiDex.install(base)
         //停止 FinalizerWatchdogDaemon，避免 finalize 超时抛出 TimeoutException
         fixTimeoutException()
    }

    /**
     * The watchdog singleton is read from the hidden INSTANCE field, and stop is looked up on its
     * superclass because that is where it is declared. Any failure, such as a missing class, field
     * or method on a given Android build, is caught as Throwable and only printed, so startup
     * carries on.
     */
    private fun fixTimeoutException() {
        try {
            val clazz = Class.forName("java.lang.Daemons\$FinalizerWatchdogDaemon")
            val method = clazz.superclass!!.getDeclaredMethod("stop")
            method.isAccessible = true
            val field = clazz.getDeclaredField("INSTANCE")
            field.isAccessible = true
            method.invoke(field[null])
        } catch (t: Throwable) {
            t.printStackTrace()
        }

    }
    override fun onCreate() {
        AppStartup()
        ContextHolder.setContext(this)
        super.onCreate()
        // MMKV must be initialized before any instance is opened, so this runs ahead of the SDK
        // setup. Its files go in a "kv" subfolder of the in-package file directory that
        // StorageUtils returns.
        MMKV.initialize(File(StorageUtils.getStorageDirectory(StorageUtils.StorageLocation.APP_IN_PACKAGE, StorageUtils.MediaType2.FILE), "kv").absolutePath)
        ARouter.init(this)
        ZjSdk.init(this,"YOUR_ZJSDK_APP_ID");
        // Glide keeps its request on each view under this tag id instead of the plain view tag. It
        // has to be set before Glide creates its first view target.
        ViewTarget.setTagId(R.id.glideIndexTag)
        //初始化友盟
        UmengConfig.initialize(this)

        //刷新
        RefreshHelper.setupDefaultCreators(com.prirovex.commodlue.getColor(com.prirovex.basemodlue.R.color.color_FC280C))
        //禁止AutoSize库设置字体大小随系统更改
        AutoSizeConfig.getInstance().isExcludeFontScale = true
        //监听应用的生命周期
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            // These callbacks fire for the process as a whole, only when the last visible activity
            // pauses or stops, not for each activity.
            override fun onPause(owner: LifecycleOwner) {
                LogUtils.checkNotEmpty("---------onPause")
            }

            override fun onStop(owner: LifecycleOwner) {
                LogUtils.checkNotEmpty("---------onStop")
            }
        })
    }

    private fun modulesApplicationInit(){
        for (component in ModuleConfig.MODULES_LIST) {
            try {
                val aClass = Class.forName(component)
                val instance: Any? = aClass.newInstance()
                if (instance is IComponentApplication){
                    instance.onCreate(this)
                }
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
    }



    /**
     * Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so the flag
     * is added to every intent launched through the application.
     */
    override fun startActivity(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        super.startActivity(intent)
    }

}
