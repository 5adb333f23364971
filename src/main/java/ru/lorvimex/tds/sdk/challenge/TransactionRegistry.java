/*
 * Static map from SDK transaction id to its launcher, shared across threads through a
 * ConcurrentHashMap.
 */
package ru.lorvimex.tds.sdk.challenge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Open transactions by SDK transaction id, so the challenge activities can reach theirs.
 */
public final class TransactionRegistry {
    private static final Map<String, ChallengeLauncher> LAUNCHERS = new ConcurrentHashMap<>();

    public static void register(String sdkTransactionId, ChallengeLauncher launcher) {
        LAUNCHERS.put(sdkTransactionId, launcher);
    }

    public static void unregister(String sdkTransactionId) {
        LAUNCHERS.remove(sdkTransactionId);
    }

    public static ChallengeLauncher get(String sdkTransactionId) {
        // ConcurrentHashMap rejects null keys, so a null id returns null here instead of throwing.
        // register and unregister have no such check.
        return sdkTransactionId == null ? null : LAUNCHERS.get(sdkTransactionId);
    }
}
