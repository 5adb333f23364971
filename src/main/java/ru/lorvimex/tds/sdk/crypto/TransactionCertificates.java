/*
 * Holds the two certificates in final fields set once by the constructor and hands them out
 * through getters. The constructor stores what it is given, null included, and the references are
 * never replaced afterwards.
 */
package ru.lorvimex.tds.sdk.crypto;

import java.security.cert.X509Certificate;

/**
 * A directory server's certificates: the one whose key encrypts the device data, and the CA that
 * signs the ACS certificates.
 */
public class TransactionCertificates {
    private final X509Certificate deviceInfoCertificate;
    private final X509Certificate dsCaCertificate;

    public TransactionCertificates(X509Certificate deviceInfoCertificate, X509Certificate dsCaCertificate) {
        this.deviceInfoCertificate = deviceInfoCertificate;
        this.dsCaCertificate = dsCaCertificate;
    }

    public X509Certificate getDeviceInfoCertificate() {
        return deviceInfoCertificate;
    }

    public X509Certificate getDsCaCertificate() {
        return dsCaCertificate;
    }
}
