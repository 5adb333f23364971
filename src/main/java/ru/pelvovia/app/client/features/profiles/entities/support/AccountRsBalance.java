/*
 * One balance sum and its settlement account id, held as public fields.
 */
package ru.pelvovia.app.client.features.profiles.entities.support;

public class AccountRsBalance {
    public Double sum;
    public String settlementAccountId;
}
