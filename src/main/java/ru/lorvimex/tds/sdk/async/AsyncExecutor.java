/*
 * One shared thread runs the submitted tasks in arrival order, never two at once.
 */
package ru.lorvimex.tds.sdk.async;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Sends the fire-and-forget messages to the ACS (errors, cancel), one after another.
 */
public final class AsyncExecutor {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
