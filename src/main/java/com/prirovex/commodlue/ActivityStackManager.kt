/*
 * Keeps one shared stack of activities for the whole process and finishes them on request. Callers
 * push each activity with addActivity, so the bottom holds the oldest and the top the newest.
 * removeActivity only drops an entry, finishActivity and popActivity drop and finish it, and
 * finishAllExcept finishes activities but leaves them in the stack.
 */
package com.prirovex.commodlue

import android.app.Activity
import java.util.Stack
import kotlin.jvm.JvmStatic

class ActivityStackManager {
    companion object {
        /**
         * 除了该activity，其他activity全部关闭
         *
         * @param cls
         */
        @JvmStatic
        fun finishAllExcept(cls: Class<*>) {
            for (activity in activityStack) {
                if (activity == null) continue
                // This compares exact runtime classes, so an instance of a subclass of cls is
                // finished too.
                if (activity.javaClass != cls) {
                    activity.finish()
                }
            }
        }

        /**
         * 关闭所有activity
         */
        @JvmStatic
        fun finishAll() {
            for (activity in activityStack) {
                if (activity == null) continue
                activity.finish()
            }
            // The stack is cleared after the loop rather than inside it, so it is never modified
            // while being iterated.
            activityStack.clear()
        }

        private val activityStack = Stack<Activity>()

        fun getBottomActivity(): Activity {
            // Throws NoSuchElementException when the stack is empty.
            return activityStack.firstElement()
        }

        /**
         * 添加Activity到堆栈
         */
        fun addActivity(activity: Activity) {
            activityStack.push(activity)
        }

        /**
         * 弹出activity
         */
        fun popActivity() {
            // Removes the newest entry and finishes it; throws EmptyStackException on an empty
            // stack.
            activityStack.pop().finish()
        }

        /**
         * 结束指定的Activity
         */
        fun finishActivity(activity: Activity?) {
            if (activity != null) {
                // The entry is removed before finishing, and the isFinishing check stops finish
                // being called again on an activity that is already closing.
                activityStack.remove(activity)
                if (!activity.isFinishing) {
                    activity.finish()
                }
            }
        }

        /**
         * 获取指定的Activity
         */
        fun getActivity(cls: Class<*>): Activity? {
            for (activity in activityStack) {
                // Iteration runs from bottom to top, so if several instances of the class are
                // held, the oldest one is returned.
                if (activity.javaClass == cls) {
                    return activity
                }
            }
            return null
        }

        /**
         * 返回栈中Activity数目
         */
        fun getSize(): Int {
            return activityStack.size
        }

        /**
         * 获取栈顶的Activity
         */
        val topActivity: Activity
            get() = activityStack.lastElement()

        /**
         * 结束指定类名的Activity
         */
        fun finishActivityOfClass(cls: Class<*>) {
            val activity = getActivity(cls)
            finishActivity(activity)
        }

        /** 从堆栈移除指定的Activity */
        fun removeActivity(activity: Activity?) {
            if (activity != null) {
                activityStack.remove(activity)
            }
        }

    }
}
