package ru.pelvovia.app.client.common.support;

import com.google.android.gms.tasks.Task;

import io.reactivex.Single;

public class ThreadUtils {

    /**
     * Emits the task's value through its success listener.
     */
    public static <T> Single<T> toSingle(Task<T> task) {
        return Single.create(emitter -> {
            task.addOnSuccessListener(emitter::onSuccess);
        });
    }

}
