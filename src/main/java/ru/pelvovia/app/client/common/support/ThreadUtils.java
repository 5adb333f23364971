/*
 * Adapts a Play Services Task into an RxJava Single. Success emits the result; a task that failed
 * or was cancelled emits its exception, or a CancellationException.
 */
package ru.pelvovia.app.client.common.support;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

import io.reactivex.Single;

public class ThreadUtils {

    public static <T> Single<T> toSingle(Task<T> task) {
        return Single.create(emitter -> {
            task.addOnSuccessListener(emitter::onSuccess);
            task.addOnCompleteListener(t -> {
                // A successful task also reaches this listener, so this check stops it from
                // emitting an error after onSuccess.
                if (!t.isSuccessful()) {
                    Exception e = t.getException();
                    emitter.onError(e != null ? e : new CancellationException("Task was cancelled"));
                }
            });
        });
    }

}
