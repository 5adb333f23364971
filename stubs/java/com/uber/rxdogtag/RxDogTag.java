// Stand-in for com.uber.rxdogtag (no RxJava 2 version served here): RxDogTag only adds the subscribe
// site to the stack traces of unhandled RxJava errors, so install() does nothing and errors reach
// RxJavaPlugins as they are.
package com.uber.rxdogtag;

public final class RxDogTag {
    private RxDogTag() {
    }

    public static void install() {
    }
}
