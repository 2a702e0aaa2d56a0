// Stand-in for the network library's network task: sends the request of one task through a session and finishes the task once.
package request.task

import anet.channel.Session
import anet.channel.SessionCenter
import anet.channel.request.Request
import anet.channel.util.ErrorConstant
import anet.channel.util.HttpUrl
import anetwork.channel.aidl.DefaultFinishEvent
import java.io.IOException

// Kotlin, as it names the package-private RequestHolder of the first commit (javac compiles stubs/ before it).
@Suppress("EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
class NetworkTask(@JvmField val task: RequestHolder) {

    /** [session] when there is one, else the center's session for the URL's host ([needRetry]: the center always has one). */
    @Suppress("UNUSED_PARAMETER")
    fun getSession(session: Session?, center: SessionCenter, url: HttpUrl, needRetry: Boolean): Session = session ?: center.get(url)

    /** Sends [request]; the first end of the task (this or its timeout) fills the statistic and answers the callback. */
    fun sendRequest(session: Session, request: Request) {
        val code = try {
            session.request(request)
        } catch (e: IOException) {
            ErrorConstant.ERROR_IO_EXCEPTION
        }
        if (!task.finished.compareAndSet(false, true)) return
        val statistic = task.entity.case_
        if (statistic.isDone.compareAndSet(false, true)) {
            statistic.statusCode = code
            statistic.msg = ErrorConstant.getErrMsg(code)
            statistic.rspEnd = System.currentTimeMillis()
        }
        task.callback.onFinish(DefaultFinishEvent(code, ErrorConstant.getErrMsg(code), request))
    }
}
