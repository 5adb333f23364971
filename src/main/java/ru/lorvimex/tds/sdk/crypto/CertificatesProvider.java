/*
 * Its one method maps a directory server id to that server's certificates.
 */
package ru.lorvimex.tds.sdk.crypto;

/**
 * Supplied by the app: the certificates of a directory server.
 */
public interface CertificatesProvider {
    TransactionCertificates getCerts(String directoryServerId);
}
