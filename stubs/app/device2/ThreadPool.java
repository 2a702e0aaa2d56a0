// Stand-in for the location SDK's thread pool: one background thread.
package app.device2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPool {
    private static final ThreadPool instance = new ThreadPool();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ThreadPool getInstance() {
        return instance;
    }

    public void submit(BaseTask task) {
        executor.submit(task);
    }
}
