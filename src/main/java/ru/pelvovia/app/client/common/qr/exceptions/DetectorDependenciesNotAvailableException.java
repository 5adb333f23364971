/*
 * Empty checked exception; any method that throws it must declare it and each caller must handle
 * it.
 */
package ru.pelvovia.app.client.common.qr.exceptions;

public class DetectorDependenciesNotAvailableException extends Exception { }
