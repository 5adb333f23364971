/*
 * Holds the one shared executor that the challenge steps run on.
 */
package ru.lorvimex.tds.sdk.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs the challenge steps, which block on network I/O, off the main thread.
 */
public final class AppExecutors {
    /**
     * A cached pool starts a new thread whenever no idle thread is free and reuses idle ones, so
     * the number of threads has no upper limit.
     */
    public static final Executor EXECUTOR = Executors.newCachedThreadPool();
}
