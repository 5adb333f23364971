/*
 * Two commission options, used as the type of Settings.commission.
 */
package ru.pelvovia.app.client.api.base.payloads;

public enum CommissionType
{
    uk,
    client
}
