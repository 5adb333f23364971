// Stand-in for com.uber.rxdogtag (no RxJava 2 version served here). install() hooks RxJava 2's
// subscribe calls: an error reaching a subscriber that has no error handler is reported to
// RxJavaPlugins as an OnErrorNotImplementedException whose stack trace is the subscribe() site
// and whose cause is the error itself.
package com.uber.rxdogtag;

import io.reactivex.CompletableObserver;
import io.reactivex.FlowableSubscriber;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.observers.LambdaConsumerIntrospection;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class RxDogTag {
    private RxDogTag() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void install() {
        RxJavaPlugins.setOnObservableSubscribe((source, o) -> untagged(o) ? new Tag(o) : o);
        RxJavaPlugins.setOnSingleSubscribe((source, o) -> untagged(o) ? new Tag(o) : o);
        RxJavaPlugins.setOnMaybeSubscribe((source, o) -> untagged(o) ? new Tag(o) : o);
        RxJavaPlugins.setOnCompletableSubscribe((source, o) -> untagged(o) ? new Tag(o) : o);
        RxJavaPlugins.setOnFlowableSubscribe((source, s) -> untagged(s) ? new Tag(s) : s);
    }

    private static boolean untagged(Object observer) {
        return observer instanceof LambdaConsumerIntrospection
                && !((LambdaConsumerIntrospection) observer).hasCustomOnError();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class Tag implements Observer, SingleObserver, MaybeObserver, CompletableObserver, FlowableSubscriber {
        private final Object delegate;
        private final Throwable site = new Throwable();

        Tag(Object delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (delegate instanceof Observer) ((Observer) delegate).onSubscribe(d);
            else if (delegate instanceof SingleObserver) ((SingleObserver) delegate).onSubscribe(d);
            else if (delegate instanceof MaybeObserver) ((MaybeObserver) delegate).onSubscribe(d);
            else ((CompletableObserver) delegate).onSubscribe(d);
        }

        @Override
        public void onSubscribe(Subscription s) {
            ((Subscriber) delegate).onSubscribe(s);
        }

        @Override
        public void onNext(Object value) {
            if (delegate instanceof Observer) ((Observer) delegate).onNext(value);
            else ((Subscriber) delegate).onNext(value);
        }

        @Override
        public void onSuccess(Object value) {
            if (delegate instanceof SingleObserver) ((SingleObserver) delegate).onSuccess(value);
            else ((MaybeObserver) delegate).onSuccess(value);
        }

        @Override
        public void onComplete() {
            if (delegate instanceof Observer) ((Observer) delegate).onComplete();
            else if (delegate instanceof MaybeObserver) ((MaybeObserver) delegate).onComplete();
            else if (delegate instanceof CompletableObserver) ((CompletableObserver) delegate).onComplete();
            else ((Subscriber) delegate).onComplete();
        }

        @Override
        public void onError(Throwable e) {
            OnErrorNotImplementedException tagged = new OnErrorNotImplementedException(
                    "The exception was not handled due to missing onError handler in the subscribe() call below", e);
            tagged.setStackTrace(site.getStackTrace());
            RxJavaPlugins.onError(tagged);
        }
    }
}
