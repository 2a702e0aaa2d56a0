// Stand-in for the network library's cancellable task.
package request.task;

public abstract class UnifiedTask implements Runnable {
    protected volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
