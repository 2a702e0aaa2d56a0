// Stand-in for the network library's request task: one request's state (RequestHolder) and its retry task.
package request.task

import anet.channel.SessionCenter
import anet.channel.request.Request
import anet.channel.util.HttpUrl
import anetwork.channel.entity.k_2
import java.util.concurrent.Executors
import net.request.callback.RequestCallback

// Kotlin, as it names the package-private RequestHolder of the first commit (javac compiles stubs/ before it).
@Suppress("EXPOSED_PROPERTY_TYPE")
class UnifiedRequestTask(entity: k_2, callback: RequestCallback) {
    @JvmField
    val holder = RequestHolder(entity, callback)

    /** Sends the request again ([retryCount]: retries so far, not counted here) unless cancelled, answering [callback]. */
    inner class RetryTask(@Suppress("UNUSED_PARAMETER") retryCount: Int, private val request: Request, private val callback: RequestCallback) : UnifiedTask() {
        /** Sends [request] on a pool thread. */
        fun execute(request: Request, callback: RequestCallback) = pool.execute { send(request, callback) }

        override fun run() = send(request, callback)

        private fun send(request: Request, callback: RequestCallback) {
            if (cancelled) return
            holder.callback = callback
            val network = NetworkTask(holder)
            network.sendRequest(network.getSession(null, SessionCenter.getInstance(), HttpUrl.parse(request.url), false), request)
        }
    }

    private companion object {
        val pool = Executors.newCachedThreadPool()
    }
}
