// Stand-in for the Tinkoff Acquiring SDK (ui): an amount kept in kopecks.
package ru.tinkoff.acquiring.sdk.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Money {
    private final long coins;

    private Money(long coins) {
        this.coins = coins;
    }

    public static Money ofRubles(double rubles) {
        return new Money(BigDecimal.valueOf(rubles).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact());
    }

    public long getCoins() {
        return coins;
    }

    @Override
    public String toString() {
        return BigDecimal.valueOf(coins, 2).toPlainString();
    }
}
