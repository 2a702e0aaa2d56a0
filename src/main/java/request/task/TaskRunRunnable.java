/*
 * Runs the holder's current retry task, which must already be set, as RetrySessionRunnable does.
 */
package request.task;

class TaskRunRunnable implements Runnable {

    final UnifiedRequestTask task;

    TaskRunRunnable(UnifiedRequestTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.holder.retryTask.run();
    }
}
