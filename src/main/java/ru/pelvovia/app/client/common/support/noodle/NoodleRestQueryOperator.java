/*
 * Operator stored on a NoodleRestQuery; AND is the query's default.
 */
package ru.pelvovia.app.client.common.support.noodle;

public enum NoodleRestQueryOperator {
    AND, OR
}
