/*
 * Reports uncaught exceptions to Sentry, tagging each report with the thread's name, group, state
 * and priority when a thread is given.
 */
package ru.pelvovia.app.client.exception;

import io.sentry.Sentry;

import java.net.UnknownHostException;
import java.util.Set;

public class GlobalExceptionHandler {
    private static final Set<Class<?>> ignored;

    static {
        ignored = Set.of(
                UnknownHostException.class
        );
    }

    /**
     * Synchronized so that one call's global tags are set and captured before another call can
     * overwrite them.
     */
    public synchronized static void uncaughtException(Thread t, Throwable e) {
        // Matching is by exact class, so subclasses of UnknownHostException are still reported.
        if(ignored.contains(e.getClass())) return;
        if(t != null) {
            var tGroup = t.getThreadGroup();
            if(tGroup == null)
                tGroup = new ThreadGroup("<none>");

            Sentry.setTag("thread", t.getName());
            Sentry.setTag("thread_group", tGroup.getName());
            Sentry.setTag("thread_state", t.getState().name());
            Sentry.setTag("thread_priority", String.valueOf(t.getPriority()));
        }

        Sentry.captureException(e);
    }
}
