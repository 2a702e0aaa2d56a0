/*
 * Sets LiveData values on the main thread from any thread by posting a Runnable to a main-looper
 * Handler, which is created on first use. Unlike postValue, every posted value is delivered in
 * order, not just the latest one.
 */
package com.prirovex.helper

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

object LiveDataUtils {
    private var handler: Handler? = null
    fun <T> postValueOnMain(mld: MutableLiveData<T>, o: T?) {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        handler!!.post(SetValueTask.Factory.create(mld, o))
    }

    /**
     * JvmName prevents a JVM signature clash, because this extension compiles to the same
     * parameter list as the two-argument postValueOnMain.
     */
    @JvmName("postOnMain")
    fun <T> MutableLiveData<T>.postValueOnMain(o: T?) = postValueOnMain(this, o)

    fun <T> setValueSafe(data: MutableLiveData<T>?, o: T) {
        if (data == null) {
            return
        }
        if (Thread.currentThread() === Looper.getMainLooper().thread) {
            data.value = o
        } else {
            postValueOnMain(data, o)
        }
    }

    private class SetValueTask<T> private constructor(private val liveData: MutableLiveData<T>, private val value: T?) :
        Runnable {
        override fun run() {
            liveData.value = value
        }

        companion object Factory {
            fun <T> create(liveData: MutableLiveData<T>, value: T?): SetValueTask<T> {
                return SetValueTask(liveData, value)
            }
        }
    }
}
