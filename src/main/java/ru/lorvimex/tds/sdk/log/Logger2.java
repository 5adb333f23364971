/*
 * Writes SDK log lines to the Android log under the single tag TAG. The two short overloads
 * forward to the three-argument method, which maps the level to a priority and adds the stack
 * trace when there is one.
 */
package ru.lorvimex.tds.sdk.log;

import android.util.Log;

/**
 * SDK log: writes to the Android log under one tag.
 */
public final class Logger2 {
    public static final String TAG = "ThreeDS2Sdk";

    public static void log(LogLevel level, String message) {
        log(level, message, null);
    }

    public static void log(LogLevel level, Throwable throwable) {
        // The message is the throwable's toString. A null throwable gives the message "null" with
        // no stack trace.
        log(level, String.valueOf(throwable), throwable);
    }

    public static void log(LogLevel level, String message, Throwable throwable) {
        int priority;
        switch (level) {
            case ERROR: priority = Log.ERROR; break;
            case WARNING: priority = Log.WARN; break;
            case INFO: priority = Log.INFO; break;
            // DEBUG falls into the default branch, along with any level added later.
            default: priority = Log.DEBUG;
        }
        // When there is a throwable, its full stack trace follows the message on a new line in the
        // same log entry.
        Log.println(priority, TAG, throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }
}
