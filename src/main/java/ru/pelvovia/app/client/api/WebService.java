/*
 * Empty interface with no members; it declares nothing for implementers.
 */
package ru.pelvovia.app.client.api;

public interface WebService
{

}
