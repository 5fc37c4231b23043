package com.sky.sea.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's background threads: one shared pool, and one serial queue for work that must run in order. */
public class BackgroundExecutor {
    /**
     * Idle threads are reused, and new ones are made as needed, with no upper bound.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    /**
     * One thread, so tasks run one at a time in the order they were submitted.
     */
    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor();

    public static ExecutorService getPoolExecutor() {
        return POOL;
    }

    /**
     * Same pool as getPoolExecutor and getInstance.
     */
    public static ExecutorService getExecutor() {
        return POOL;
    }

    public static ExecutorService getInstance() {
        return POOL;
    }

    public static ExecutorService getSerialExecutor() {
        return SERIAL;
    }
}
