/*
 * Hands each Runnable to one static thread pool built when the class loads; execute returns
 * without waiting for the task to run.
 */
package app.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskRunner {

    private static ExecutorService executor;

    static {
        int cpuNums = Runtime.getRuntime().availableProcessors();
        // SynchronousQueue holds no tasks: with 4 CPUs, a tenth concurrent task finds all 9
        // threads busy, is rejected, and the catch below prints it and drops it.
        executor = new ThreadPoolExecutor(cpuNums, cpuNums * 2 + 1,
                20, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>());
    }


    public static void execute(Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
