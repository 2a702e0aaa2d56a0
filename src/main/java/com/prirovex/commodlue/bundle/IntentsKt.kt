package com.prirovex.commodlue.bundle

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlin.reflect.KClass

/**
 * Start activity with result.
 *
 * @param activity host activity, nothing happens if null
 * @param intent used to launch activity
 * @param callback callback of activity's result on calling startActivityForResult
 * @return null if activity is null
 */
fun startActivityForResultCode(activity: Activity?, intent: Intent, callback: (Int, Intent) -> Unit): Unit? {
    // A null activity returns null instead of Unit, letting callers tell whether a launch
    // happened.
    if (activity == null) return null
    // A fresh headless fragment per launch receives the result; it must be added to the activity's
    // fragment manager below for startForResult to reach the host.
    val callbackFragment = ResultCallbackFragment()
    // Each launch uses a new request code
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResult(
                it.requestCode,
                intent,
                RequestCodeHolder.ResultCallback(callback, activity, callbackFragment))
    }

    // The fragment is added after startForResult is set up, and the commit allows state loss so a
    // launch after onSaveInstanceState does not throw; the fragment may then be lost on recreation
    // and the callback never called.
    activity.fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    return Unit
}

fun Fragment.startFragmentForResult(intent: Intent, callback: (Int, Intent) -> Unit): Unit? {
    // A fragment not attached to an activity has no host to add the callback fragment to, so
    // nothing is launched and null is returned.
    val activity = activity ?: return null
    val fragment = ResultCallbackFragment()
    RequestCodeHolder.apply { requestCode++ }.let {
        fragment.startForResult(it.requestCode,
                intent,
                RequestCodeHolder.ResultCallback(callback, activity, fragment))
    }

    activity.fragmentManager.beginTransaction()
            .add(fragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    return Unit
}

/**
 * Same as startFragmentForResult, but builds the intent from target and params first.
 */
fun Fragment.launchActivityWithResult(target: Class<out Activity>, vararg params: Pair<String, Any?>, callback: (Int, Intent) -> Unit): Unit? {
    val activity = activity ?: return null
    val callbackFragment = ResultCallbackFragment()
    val intent = Intent(activity, target).putParams(*params)
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResult(
                it.requestCode,
                intent,
                RequestCodeHolder.ResultCallback(callback, activity, callbackFragment))
    }
    activity.fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    return Unit
}

fun Fragment.launchActivityWithResultKClass(target: KClass<out Activity>, vararg params: Pair<String, Any?>, callback: (Int, Intent) -> Unit): Unit? {
    val activity = activity ?: return null
    val callbackFragment = ResultCallbackFragment()
    val intent = Intent(activity, target.java).putParams(*params)
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResult(
                it.requestCode,
                intent,
                RequestCodeHolder.ResultCallback(callback, activity, callbackFragment))
    }
    activity.fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    return Unit
}


/**
 * Finish activity with setResult.
 *
 * @param resultIntent uses as data of setResult
 */
fun Activity.setResultAndFinish(resultIntent: Intent) = run {
    // The result is always RESULT_OK; use setResult directly for any other code.
    setResult(Activity.RESULT_OK, resultIntent)
    finish()
}


/**
 * Put params into intent.
 *
 * @param params bounding key-vals
 * @return itself
 */
fun <T: Any?> Intent.putParams(vararg params: Pair<String, T>) = apply {
    // An empty vararg returns the intent unchanged.
    if (params.isEmpty()) return@apply
    // Values of a type not listed here, and null values, match no branch and are skipped without
    // error, so the key is simply absent from the intent.
    params.forEach { (key, value) ->
        when (value) {
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is String -> putExtra(key, value)
            is Short -> putExtra(key, value)
            is Byte -> putExtra(key, value)
            is Char -> putExtra(key, value)
            is IntArray -> putExtra(key, value)
            is LongArray -> putExtra(key, value)
            is FloatArray -> putExtra(key, value)
            is DoubleArray -> putExtra(key, value)
            is BooleanArray -> putExtra(key, value)
            is Array<*> -> when{
                // The array branches are tried in order String, Parcelable, CharSequence; an
                // Array<String> also matches the CharSequence case, so String must come first to
                // keep its String[] extra type. Any other array, including Array<Int>, falls
                // through to putExtra as Serializable.
                value as? Array<String> != null -> putExtra(key, value as Array<String?>)
                value as? Array<Parcelable> != null -> putExtra(key, value as Array<Parcelable?>)
                value as? Array<CharSequence> != null -> putExtra(key, value as Array<CharSequence?>)
                else -> putExtra(key, value as Serializable)
            }
            is ShortArray -> putExtra(key, value)
            is CharArray -> putExtra(key, value)
            is ByteArray -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
        }
    }
}

/**
 * Build intent with key-vals and start it with Context.startActivity
 *
 * @param params bounding key-vals
 */
inline fun <reified TARGET : Activity> Activity.startActivity(vararg params: Pair<String, Any?>) {
    // TARGET is reified so its class is available at runtime without being passed in.
    startActivity(Intent(this, TARGET::class.java).putParams(*params))
}

/**
 * Build intent with key-vals and start it with Context.startActivity
 *
 * @param params bounding key-vals
 */
inline fun <reified TARGET : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>): Unit? {
    val activity = activity ?: return null
    // The activity's startActivity is used, so a result or request code is never routed back to
    // this fragment.
    activity.startActivity(Intent(activity, TARGET::class.java).putParams(*params))
    return Unit
}

/**
 * Build intent with key-vals and start it with Context.startActivity
 *
 * @param params bounding key-vals
 */
inline fun <reified TARGET : Activity> androidx.fragment.app.Fragment.startActivity(vararg params: Pair<String, Any?>): Unit? {
    val activity = activity ?: return null
    activity.startActivity(Intent(activity, TARGET::class.java).putParams(*params))
    return Unit
}

/**
 * Build intent with key-vals and start it with Context.startActivity
 *
 * @param params bounding key-vals
 */
fun Activity.startActivity(target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
    startActivity(Intent(this, target.java).putParams(*params))
}

/**
 * Build intent with key-vals and start it with Context.startActivity
 *
 * @param params bounding key-vals
 */
fun Fragment.startActivity(target: KClass<out Activity>, vararg params: Pair<String, Any?>): Unit? {
    val activity = activity ?: return null
    activity.startActivity(Intent(activity, target.java).putParams(*params))
    return Unit
}

/**
 * Build intent with key-vals and start it with Context.startActivity
 *
 * @param params bounding key-vals
 */
fun androidx.fragment.app.Fragment.startActivity(target: KClass<out Activity>, vararg params: Pair<String, Any?>): Unit? {
    val activity = activity ?: return null
    activity.startActivity(Intent(activity, target.java).putParams(*params))
    return Unit
}

/**
 * Build intent with key-vals and start it with Context.startActivity
 *
 * @param params bounding key-vals
 */
fun Activity.startActivity(target: Class<out Activity>, vararg params: Pair<String, Any?>) {
    startActivity(Intent(this, target).putParams(*params))
}

/**
 * Build intent with key-vals and start it with Context.startActivity
 *
 * @param params bounding key-vals
 */
fun Fragment.startActivity(target: Class<out Activity>, vararg params: Pair<String, Any?>): Unit? {
    val activity = activity ?: return null
    activity.startActivity(Intent(activity, target).putParams(*params))
    return Unit
}

/**
 * Build intent with key-vals and start it with Context.startActivity
 *
 * @param params bounding key-vals
 */
fun androidx.fragment.app.Fragment.startActivity(target: Class<out Activity>, vararg params: Pair<String, Any?>): Unit? {
    val activity = activity ?: return null
    activity.startActivity(Intent(activity, target).putParams(*params))
    return Unit
}

/**
 * Build intent with key-vals and start it with Activity.startActivityForResult
 *
 * @param params bounding key-vals
 * @param callback callback of activity's result on calling startActivityForResult
 */
inline fun <reified TARGET : Activity> Activity.startActivityForResult(vararg params: Pair<String, Any?>, noinline callback: (Intent) -> Unit) {
    // Result is delivered through the data-only DataCallback, so the callback receives the
    // returned intent but not the result code.
    val intent = Intent(this, TARGET::class.java).putParams(*params)
    val callbackFragment = ResultCallbackFragment()
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResultData(
                it.requestCode,
                intent,
                RequestCodeHolder.DataCallback(callback, this, callbackFragment))
    }

    fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
}

/**
 * Build intent with key-vals and start it with Activity.startActivityForResult
 *
 * @param params bounding key-vals
 * @param callback callback of activity's result on calling startActivityForResult
 */
inline fun <reified TARGET : Activity> Fragment.startActivityForResult(vararg params: Pair<String, Any?>, noinline callback: (Intent) -> Unit): Unit? {
    val activity = activity ?: return null
    val intent = Intent(activity, TARGET::class.java).putParams(*params)
    val callbackFragment = ResultCallbackFragment()
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResultData(
                it.requestCode,
                intent,
                RequestCodeHolder.DataCallback(callback, activity, callbackFragment))
    }

    activity.fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    return Unit
}

/**
 * Build intent with key-vals and start it with Activity.startActivityForResult
 *
 * @param params bounding key-vals
 * @param callback callback of activity's result on calling startActivityForResult
 */
inline fun <reified TARGET : Activity> androidx.fragment.app.Fragment.startActivityForResult(vararg params: Pair<String, Any?>, noinline callback: (Intent) -> Unit): Unit? {
    val activity = activity ?: return null
    val intent = Intent(activity, TARGET::class.java).putParams(*params)
    val callbackFragment = ResultCallbackFragment()
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResultData(
                it.requestCode,
                intent,
                RequestCodeHolder.DataCallback(callback, activity, callbackFragment))
    }

    activity.fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    return Unit
}

/**
 * Build intent with key-vals and start it with Activity.startActivityForResult
 *
 * @param params bounding key-vals
 * @param callback callback of activity's result on calling startActivityForResult
 */
fun Activity.startActivityForResult(target: KClass<out Activity>, vararg params: Pair<String, Any?>, callback: (Intent) -> Unit) {
    // Same flow as the reified variant; the target class is given as a KClass and converted with
    // .java.
    val intent = Intent(this, target.java).putParams(*params)
    val callbackFragment = ResultCallbackFragment()
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResultData(
                it.requestCode,
                intent,
                RequestCodeHolder.DataCallback(callback, this, callbackFragment))
    }

    fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
}

/**
 * Build intent with key-vals and start it with Activity.startActivityForResult
 *
 * @param params bounding key-vals
 * @param callback callback of activity's result on calling startActivityForResult
 */
fun Fragment.startActivityForResult(target: KClass<out Activity>, vararg params: Pair<String, Any?>, callback: (Intent) -> Unit): Unit? {
    val activity = activity ?: return null
    val intent = Intent(activity, target.java).putParams(*params)
    val callbackFragment = ResultCallbackFragment()
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResultData(
                it.requestCode,
                intent,
                RequestCodeHolder.DataCallback(callback, activity, callbackFragment))
    }

    activity.fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    return Unit
}

/**
 * Build intent with key-vals and start it with Activity.startActivityForResult
 *
 * @param params bounding key-vals
 * @param callback callback of activity's result on calling startActivityForResult
 */
fun androidx.fragment.app.Fragment.startActivityForResult(target: KClass<out Activity>, vararg params: Pair<String, Any?>, callback: (Intent) -> Unit): Unit? {
    val activity = activity ?: return null
    val intent = Intent(activity, target.java).putParams(*params)
    val callbackFragment = ResultCallbackFragment()
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResultData(
                it.requestCode,
                intent,
                RequestCodeHolder.DataCallback(callback, activity, callbackFragment))
    }

    activity.fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    return Unit
}

/**
 * Build intent with key-vals and start it with Activity.startActivityForResult
 *
 * @param params bounding key-vals
 * @param callback callback of activity's result on calling startActivityForResult
 */
fun Activity.startActivityForResult(target: Class<out Activity>, vararg params: Pair<String, Any?>, callback: (Intent) -> Unit) {
    val intent = Intent(this, target).putParams(*params)
    val callbackFragment = ResultCallbackFragment()
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResultData(
                it.requestCode,
                intent,
                RequestCodeHolder.DataCallback(callback, this, callbackFragment))
    }

    fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
}

/**
 * Build intent with key-vals and start it with Activity.startActivityForResult
 *
 * @param params bounding key-vals
 * @param callback callback of activity's result on calling startActivityForResult
 */
fun Fragment.startActivityForResult(target: Class<out Activity>, vararg params: Pair<String, Any?>, callback: (Intent) -> Unit): Unit? {
    val activity = activity ?: return null
    val intent = Intent(activity, target).putParams(*params)
    val callbackFragment = ResultCallbackFragment()
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResultData(
                it.requestCode,
                intent,
                RequestCodeHolder.DataCallback(callback, activity, callbackFragment))
    }

    activity.fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    return Unit
}

/**
 * Build intent with key-vals and start it with Activity.startActivityForResult
 *
 * @param params bounding key-vals
 * @param callback callback of activity's result on calling startActivityForResult
 */
fun androidx.fragment.app.Fragment.startActivityForResult(target: Class<out Activity>, vararg params: Pair<String, Any?>, callback: (Intent) -> Unit): Unit? {
    val activity = activity ?: return null
    val intent = Intent(activity, target).putParams(*params)
    val callbackFragment = ResultCallbackFragment()
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResultData(
                it.requestCode,
                intent,
                RequestCodeHolder.DataCallback(callback, activity, callbackFragment))
    }

    activity.fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    return Unit
}

/**
 * Start the given intent with Activity.startActivityForResult
 *
 * @param intent used to launch activity
 * @param callback callback of activity's result on calling startActivityForResult
 */
fun Fragment.startActivityForResult(intent: Intent, callback: (Intent) -> Unit): Unit? {
    val activity = activity ?: return null
    val callbackFragment = ResultCallbackFragment()
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResultData(
                it.requestCode,
                intent,
                RequestCodeHolder.DataCallback(callback, activity, callbackFragment))
    }

    activity.fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    return Unit
}

/**
 * Start the given intent with Activity.startActivityForResult
 *
 * @param intent used to launch activity
 * @param callback callback of activity's result on calling startActivityForResult
 */
fun androidx.fragment.app.Fragment.startActivityForResult(intent: Intent, callback: (Intent) -> Unit): Unit? {
    val activity = activity ?: return null
    val callbackFragment = ResultCallbackFragment()
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResultData(
                it.requestCode,
                intent,
                RequestCodeHolder.DataCallback(callback, activity, callbackFragment))
    }

    activity.fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    return Unit
}

/**
 * Start the given intent with Activity.startActivityForResult
 *
 * @param activity host activity, nothing happens if null
 * @param intent used to launch activity
 * @param callback callback of activity's result on calling startActivityForResult
 */
fun startActivityForResult(activity: Activity?, intent: Intent, callback: (Intent) -> Unit): Unit? {
    if (activity == null) return null
    val callbackFragment = ResultCallbackFragment()
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResultData(
                it.requestCode,
                intent,
                RequestCodeHolder.DataCallback(callback, activity, callbackFragment))
    }

    activity.fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    return Unit
}

/**
 * Build intent with key-vals and start it with Activity.startActivityForResult
 *
 * @param params bounding key-vals
 * @param callback callback of activity's result on calling startActivityForResult
 */
inline fun <reified TARGET : Activity> Fragment.launchReifiedActivityWithResult(vararg params: Pair<String, Any?>, noinline callback: (Int, Intent) -> Unit): Unit? {
    val activity = activity ?: return null
    val callbackFragment = ResultCallbackFragment()
    val intent = Intent(activity, TARGET::class.java).putParams(*params)
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResult(
                it.requestCode,
                intent,
                RequestCodeHolder.ResultCallback(callback, activity, callbackFragment))
    }

    activity.fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    return Unit
}

/**
 * Build intent with key-vals and start it with Activity.startActivityForResult
 *
 * @param params bounding key-vals
 * @param callback callback of activity's result on calling startActivityForResult
 */
inline fun <reified TARGET : Activity> androidx.fragment.app.Fragment.launchReifiedActivityForResultAndroidx(vararg params: Pair<String, Any?>, noinline callback: (Int, Intent) -> Unit): Unit? {
    val activity = activity ?: return null
    val callbackFragment = ResultCallbackFragment()
    val intent = Intent(activity, TARGET::class.java).putParams(*params)
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResult(
                it.requestCode,
                intent,
                RequestCodeHolder.ResultCallback(callback, activity, callbackFragment))
    }

    activity.fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    return Unit
}

/**
 * The callback takes Intent?, so it can be called when the launched activity returned no data.
 */
fun androidx.fragment.app.Fragment.startActivityForResultWithIntent(intent: Intent, callback: (Int, Intent?) -> Unit): Unit? {
    val activity = activity ?: return null
    val fragment = ResultCallbackFragment()
    RequestCodeHolder.apply { requestCode++ }.let {
        fragment.startForResult(
                it.requestCode,
                intent,
                RequestCodeHolder.ResultCallback(callback, activity, fragment))
    }

    activity.fragmentManager.beginTransaction()
            .add(fragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    return Unit
}

/**
 * Build intent with key-vals and start it with Activity.startActivityForResult
 *
 * @param target activity to launch
 * @param params bounding key-vals
 * @param callback callback of activity's result on calling startActivityForResult
 */
fun Activity.startActivityForResultViaFragment(target: Class<out Activity>, vararg params: Pair<String, Any?>, callback: (Int, Intent?) -> Unit) {
    val intent = Intent(this, target).putParams(*params)
    val callbackFragment = ResultCallbackFragment()
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResult(
                it.requestCode,
                intent,
                RequestCodeHolder.ResultCallback(callback, this, callbackFragment))
    }

    fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
}

/**
 * Build intent with key-vals and start it with Activity.startActivityForResult
 *
 * @param target activity to launch
 * @param params bounding key-vals
 * @param callback callback of activity's result on calling startActivityForResult
 */
fun androidx.fragment.app.Fragment.launchActivityForResultAndroidx(target: Class<out Activity>, vararg params: Pair<String, Any?>, callback: (Int, Intent?) -> Unit): Unit? {
    val activity = activity ?: return null
    val callbackFragment = ResultCallbackFragment()
    val intent = Intent(activity, target).putParams(*params)
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResult(
                it.requestCode,
                intent,
                RequestCodeHolder.ResultCallback(callback, activity, callbackFragment))
    }
    activity.fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    return Unit
}

/**
 * Build intent with key-vals and start it with Activity.startActivityForResult
 *
 * @param target activity to launch
 * @param params bounding key-vals
 * @param callback callback of activity's result on calling startActivityForResult
 */
fun androidx.fragment.app.Fragment.launchActivityForResultAndroidxKClass(target: KClass<out Activity>, vararg params: Pair<String, Any?>, callback: (Int, Intent?) -> Unit): Unit? {
    val activity = activity ?: return null
    val callbackFragment = ResultCallbackFragment()
    val intent = Intent(activity, target.java).putParams(*params)
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResult(
                it.requestCode,
                intent,
                RequestCodeHolder.ResultCallback(callback, activity, callbackFragment))
    }
    activity.fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    return Unit
}

/**
 * Build intent with key-vals and start it with Activity.startActivityForResult
 *
 * @param target activity to launch
 * @param params bounding key-vals
 * @param callback callback of activity's result on calling startActivityForResult
 */
fun Activity.startActivityForResultKClassViaFragment(target: KClass<out Activity>, vararg params: Pair<String, Any?>, callback: (Int, Intent?) -> Unit) {
    val intent = Intent(this, target.java).putParams(*params)
    val callbackFragment = ResultCallbackFragment()
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResult(
                it.requestCode,
                intent,
                RequestCodeHolder.ResultCallback(callback, this, callbackFragment))
    }

    fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
}

/**
 * Build intent with key-vals and start it with Activity.startActivityForResult
 *
 * @param params bounding key-vals
 * @param callback callback of activity's result on calling startActivityForResult
 */
inline fun <reified TARGET : Activity> Activity.startReifiedActivityForResultViaFragment(vararg params: Pair<String, Any?>, noinline callback: (Int, Intent?) -> Unit) {
    val intent = Intent(this, TARGET::class.java).putParams(*params)
    val callbackFragment = ResultCallbackFragment()
    RequestCodeHolder.apply { requestCode++ }.let {
        callbackFragment.startForResult(
                it.requestCode,
                intent,
                RequestCodeHolder.ResultCallback(callback, this, callbackFragment))
    }

    fragmentManager.beginTransaction()
            .add(callbackFragment, ResultCallbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
}

/**
 * Get extra.
 *
 * @param intent
 * @param key
 * @param default
 * @return extra's value
 */
@Suppress("UNCHECKED_CAST")
fun <O> getExtra(intent: Intent?, key: String, default: O? = null): O? {
    // The whole intent's extras are converted to a map on every call. A missing key, a null
    // intent, or a stored null all yield default. The cast to O is unchecked, so a wrong type
    // surfaces only where the value is used.
    return intent?.let { ExtrasConverter.intentToMap(it) }?.get(key)?.run { this as O } ?: default
}

/**
 * Getting value from Bundle which has been converted to map.
 *
 * @param bundle
 * @param key
 * @param default
 * @return extra's value
 */
@Suppress("UNCHECKED_CAST")
fun <O> getBundleValue(bundle: Bundle?, key: String, default: O? = null): O? {
    // Same lookup as getExtra but on a Bundle; a null bundle or absent key yields default.
    return bundle?.let { ExtrasConverter.bundleToMap(it) }?.get(key)?.run { this as O } ?: default
}

/**
 * If not null.
 *
 * @param O
 * @param param
 * @param block block call
 */
inline fun <reified O> ifNotNull(param: O?, block: (O) -> Unit) {
    // A null param returns before block runs, so block always receives a non-null value.
    param ?: return
    block(param)
}




/**
 * Run a block and catch exception thrown and return null if exceptioned.
 *
 * @param T
 * @param R
 * @param param
 * @param block
 * @return the result of block or null(if exception is thrown)
 */
fun <T, R: Any?> runCatchingOrNull(param: T?, block: (T?) -> R?): R? {
    // Only Exception is caught; Errors propagate. A block that returns null is indistinguishable
    // from one that threw.
    return try {
        block(param)
    } catch (e: Exception) {
        // The stack trace is printed and the exception is otherwise swallowed.
        e.printStackTrace()
        null
    }
}

/**
 * Set result and finish with simple params.
 *
 * @param params
 */
fun Activity.setResultAndFinishWithParams(vararg params: Pair<String, Any?>) {
    // Params go through putParams, so unsupported or null values are dropped from the result
    // intent.
    val intent = Intent().putParams(*params)
    setResult(Activity.RESULT_OK, intent)
    finish()
}

/**
 * The receiver string is used as the intent action. setFlags replaces all flags, so the default 0
 * clears any flags.
 */
fun String.createIntentWithFlags(flags: Int = 0): Intent {
    return Intent(this).setFlags(flags)
}

/** The form without params, whose T can't be inferred: the intent as it is. */
fun Intent.putParams(): Intent = this

@JvmName("putParamsInto")
fun putParams(intent: Intent, vararg params: Pair<String, Any?>) = intent.putParams(*params)
