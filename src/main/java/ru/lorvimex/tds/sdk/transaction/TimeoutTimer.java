/*
 * A one-shot timeout that posts its callback to the main thread's Handler after millis. cancel
 * removes the callback if it has not run yet.
 */
package ru.lorvimex.tds.sdk.transaction;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the callback on the main thread once the time is up, unless cancelled first.
 */
public class TimeoutTimer {
    public final String id;
    public final long millis;
    public final Runnable callback;
    /**
     * The handler is bound to the main Looper, so the callback always runs on the main thread,
     * whichever thread calls start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TimeoutTimer(String id, long millis, Runnable callback) {
        this.id = id;
        this.millis = millis;
        this.callback = callback;
    }

    public void start() {
        // Each call posts the callback again, so two calls to start without a cancel make it run
        // twice.
        handler.postDelayed(callback, millis);
    }

    public void cancel() {
        // This removes every pending post of the callback. Once the callback has already run, it
        // has no effect.
        handler.removeCallbacks(callback);
    }
}
