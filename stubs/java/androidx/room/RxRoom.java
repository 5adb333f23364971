/*
 * Stand-in for androidx.room.RxRoom of room-rxjava2 (not served at a version that fits Room 2.4.2).
 * Only the two members the DAO _Impl classes call: createFlowable re-runs its query whenever
 * Room's InvalidationTracker reports a change to one of the given tables; createSingle runs its
 * query once and fails with EmptyResultSetException when it finds no row.
 */
package androidx.room;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public final class RxRoom {
    private static final Object CHANGED = new Object();

    private RxRoom() {
    }

    /**
     * Emits the callable's result on subscription and again after each change to the tables. A
     * null result emits nothing for that run.
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
                                                 final String[] tableNames, final Callable<T> callable) {
        final Scheduler scheduler = Schedulers.from(
                inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        final Maybe<T> query = Maybe.fromCallable(callable);
        return changes(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe(o -> query);
    }

    private static Flowable<Object> changes(final RoomDatabase database, final String[] tableNames) {
        return Flowable.create(source -> {
            // Changes are reported from Room's executor threads, the first run from the subscriber's.
            final FlowableEmitter<Object> emitter = source.serialize();
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(CHANGED);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(
                    () -> database.getInvalidationTracker().removeObserver(observer)));
            // The first run, before any change.
            emitter.onNext(CHANGED);
        }, BackpressureStrategy.LATEST);
    }

    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            final T result;
            try {
                result = callable.call();
            } catch (Throwable e) {
                emitter.tryOnError(e);
                return;
            }
            // A null result fails here with EmptyResultSetException. room-rxjava2's createSingle
            // makes no null check of its own and catches only the EmptyResultSetException that the
            // generated query code throws.
            if (result == null) {
                emitter.tryOnError(new EmptyResultSetException("Query returned empty result set"));
            } else {
                emitter.onSuccess(result);
            }
        });
    }
}
