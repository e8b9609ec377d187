/*
 * A shared thread pool for running AsyncTasks off the default executor. Threads are named
 * "AsyncTask #n" through a counting factory. executeTask submits a task to this pool on API 11 and
 * above, and uses plain execute below that.
 */
package com.meltabex.zaiyi.util;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Desc: 命名线程 Task
 */

public class TaskExecutor {
    private TaskExecutor(){

    }
    /**
     * Up to 5 threads start first. After that, tasks queue up to 10, and only then are more
     * threads added, up to 128. For example, 20 tasks that are all still running at the same time
     * use 10 threads, with 10 tasks queued. Extra threads beyond 5 stop after 1 second idle.
     */
    private static final int CORE_POOL_SIZE = 5;
    private static final int MAX_POOL_SIZE = 128;
    private static final int KEEP_ALIVE_SECONDS = 1;

    private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;

    //线程池的任务队列
    private static final BlockingQueue<Runnable> WORK_QUEUE = new LinkedBlockingQueue<>(10);

    //通过ThreadFactory来构造线程
    private static final ThreadFactory THREAD_FACTORY = new NamedThreadFactory();

    //自定义线程池
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, KEEP_ALIVE_UNIT, WORK_QUEUE, THREAD_FACTORY);

    private static class NamedThreadFactory implements ThreadFactory {
        private final AtomicInteger mThreadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            // The counter starts at 1 and grows for each thread the pool creates, including
            // replacement threads.
            return new Thread(r, "AsyncTask #" + mThreadNumber.getAndIncrement());
        }
    }

    @SuppressLint("NewApi")
    public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> executeTask(AsyncTask<Params, Progress, Result> task, Params... params) {
        //判断版本号，API 11以下没有executeOnExecutor
        if (Build.VERSION.SDK_INT >= 11) {
            // The task runs on the pool above instead of AsyncTask's own executor, so tasks
            // submitted here can run in parallel.
            task.executeOnExecutor(EXECUTOR, params);
        } else {
            task.execute(params);
        }
        return task;
    }
}
