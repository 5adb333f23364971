// Stand-in for the Tinkoff Acquiring SDK (core): the check types the app names.
package ru.tinkoff.acquiring.sdk.models.enums;

public enum CheckType {
    NO, HOLD, THREE_DS, THREE_DS_HOLD
}
