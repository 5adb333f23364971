/*
 * Severity levels for SDK logging. Logger2 turns each one into an Android log priority.
 */
package ru.lorvimex.tds.sdk.log;

public enum LogLevel {
    ERROR, WARNING, INFO, DEBUG
}
