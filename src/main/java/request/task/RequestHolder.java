/*
 * Holds the state one request's runnables share: the entity, its callback, a requestId read from
 * entity.this_, and cancellable handles to a Future and a retry task.
 */
package request.task;

import anetwork.channel.entity.k_2;
import net.request.callback.RequestCallback;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

class RequestHolder {

    /**
     * TimeoutRunnable flips this with compareAndSet and reports finish only if it was still false.
     */
    public volatile AtomicBoolean finished = new AtomicBoolean();//是否已回调onFinish
    public final k_2 entity;
    public final String requestId;
    public volatile UnifiedTask retryTask = null;
    public RequestCallback callback;
    public volatile Future future = null;


    public RequestHolder(k_2 entity, RequestCallback callback) {
        this.entity = entity;
        this.requestId = entity.this_;
        this.callback = callback;
    }

    public void cancelFuture() {
        // One volatile read keeps the null check and cancel(true) on the same Future.
        Future future = this.future;
        if (future != null) {
            future.cancel(true);
            this.future = null;
        }
    }


    /**
     * cancel当前retry task
     */
    public void cancelRetry() {
        if (retryTask != null) {
            retryTask.cancel();
            retryTask = null;
        }
    }
}
