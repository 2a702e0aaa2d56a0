/*
 * Runs the timeout, retry and task-runner runnables of a UnifiedRequestTask straight on the test
 * thread against ShopServer and checks that the callback gets one finish event per task, whatever
 * runs afterwards. Each test gets a new entity, task and event list, and ShopServer.requests
 * counts the requests that arrive, which tells a resend apart from an answer.
 */
package request.task

import anet.channel.request.Request
import anetwork.channel.aidl.DefaultFinishEvent
import anetwork.channel.entity.k_2
import com.prirovex.ShopTest
import java.util.concurrent.CopyOnWriteArrayList
import net.request.callback.RequestCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import server.ShopServer

/** The network library's session tasks, against the server stand-in. */
class SessionTaskTest : ShopTest() {
    private val events = CopyOnWriteArrayList<DefaultFinishEvent>()
    private val entity = k_2("seq-1", Request(ShopServer.start() + "/sys/config/getBaseConfig"))
    private val task = UnifiedRequestTask(entity, RequestCallback { events.add(it) })

    @Test
    fun taskTimesOutOnceAndALateRetryAnswersNothing() {
        // Running the timeout twice must deliver a single -202 event, and the same status must be
        // set on the entity.
        TimeoutRunnable(task).run()
        TimeoutRunnable(task).run()
        assertEquals(listOf(-202), events.map { it.code })
        assertEquals(-202, entity.case_.statusCode)

        val sent = ShopServer.requests
        // The late retry still reaches the server; the short sleep then gives any answer time to
        // arrive before checking that no second event came.
        RetrySessionRunnable(task).run()
        waitUntil { ShopServer.requests > sent }
        Thread.sleep(100)
        assertEquals(1, events.size)
    }

    @Test
    fun retryIsKeptForTheTaskRunnerAndAnswersOnce() {
        RetrySessionRunnable(task).run()
        waitUntil { events.isNotEmpty() }
        assertEquals(200, events[0].code)
        assertEquals(200, entity.case_.statusCode)

        // The task runner runs the kept retry task: it sends again, but the ended task answers no more.
        val sent = ShopServer.requests
        // The count rises by one as soon as run returns, so the send happens on this thread.
        TaskRunRunnable(task).run()
        assertEquals(sent + 1, ShopServer.requests)
        assertEquals(1, events.size)
    }

    @Test
    fun aUrlThatDoesNotParseIsAnsweredAsAFailedRequest() {
        // The space in the host keeps the URL from parsing, and the task ends with one -404 event.
        val bad = k_2("seq-2", Request("http://bad host/x"))
        RetrySessionRunnable(UnifiedRequestTask(bad, RequestCallback { events.add(it) })).run()
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf(-404), events.map { it.code })
        assertEquals(-404, bad.case_.statusCode)
    }
}
