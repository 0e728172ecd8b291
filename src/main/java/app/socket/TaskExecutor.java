/*
 * Runs submitted tasks on a thread pool with one core thread and an unbounded deque. Idle threads
 * beyond the core expire after 30 seconds.
 */
package app.socket;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * For example, 4 processors give 9.
     */
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    /**
     * With an unbounded queue, ThreadPoolExecutor adds threads beyond the core only when the queue
     * rejects a task, so queued work runs on the single core thread.
     */
    public ExecutorService executor = new ThreadPoolExecutor(1, MAX_POOL_SIZE, 30L, TimeUnit.SECONDS,
            new LinkedBlockingDeque<Runnable>());

    public void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
