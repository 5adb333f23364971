/*
 * Empty checked exception, signalled only by its type; callers must catch or declare it.
 */
package ru.pelvovia.app.client.common.qr.exceptions;

public class GoogleServicesIsNotAvailableException extends Exception { }
