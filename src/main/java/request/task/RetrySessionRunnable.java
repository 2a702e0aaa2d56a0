/*
 * Builds a RetryTask (first argument 0) from entity.do__2() and the callback, stores it on the
 * holder where cancelRetry and TaskRunRunnable find it, then executes it.
 */
package request.task;

class RetrySessionRunnable implements Runnable {

    final UnifiedRequestTask task;

    RetrySessionRunnable(UnifiedRequestTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        UnifiedRequestTask.RetryTask retryTask = task.new RetryTask(0, task.holder.entity.do__2(), task.holder.callback);
        task.holder.retryTask = retryTask;
        retryTask.execute(this.task.holder.entity.do__2(), this.task.holder.callback);
    }
}
