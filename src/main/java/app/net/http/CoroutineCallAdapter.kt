package app.net.http

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets an API method return Deferred<T>: the call is sent at once and the Deferred completes with
 * its body, or fails with the HTTP or network error. Other return types go to the next adapter.
 */
class CoroutineCallAdapter private constructor() : CallAdapter.Factory() {
    companion object {
        fun create(): CallAdapter.Factory = CoroutineCallAdapter()
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null hands any non-Deferred return type on to the next factory.
        if (getRawType(returnType) != Deferred::class.java) return null
        // The return type must name its body type, as in Deferred<User>. The converter reads User.
        // A raw Deferred fails this cast.
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Deferred<Any?>> {
            override fun responseType() = bodyType

            override fun adapt(call: Call<Any>): Deferred<Any?> {
                val deferred = CompletableDeferred<Any?>()
                // Cancelling the Deferred cancels the HTTP call. A normal completion leaves the
                // call alone.
                deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
                call.enqueue(object : Callback<Any> {
                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        // A 2xx with no body completes with null. Any other code fails with an
                        // HttpException that carries the response.
                        if (response.isSuccessful) deferred.complete(response.body())
                        else deferred.completeExceptionally(HttpException(response))
                    }

                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        deferred.completeExceptionally(t)
                    }
                })
                return deferred
            }
        }
    }
}
