// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring:core), which no registry here serves:
// only the members the app calls.
package ru.tinkoff.acquiring.sdk;

public class AcquiringSdk {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private boolean debug;

        public void setDebug(boolean debug) {
            this.debug = debug;
        }

        public boolean isDebug() {
            return debug;
        }
    }
}
