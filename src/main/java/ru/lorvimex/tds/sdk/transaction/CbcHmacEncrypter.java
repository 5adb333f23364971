/*
 * A Nimbus JWE encrypter for direct encryption with A128CBC-HS256 using a shared session key.
 * Because the algorithm is direct, the JWE has no encrypted-key part. Each instance is tied to one
 * SDK counter value, which becomes the last byte of the IV, so each CReq of a transaction is
 * encrypted with a new instance.
 */
package ru.lorvimex.tds.sdk.transaction;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWECryptoParts;
import com.nimbusds.jose.JWEEncrypter;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.crypto.impl.AAD;
import com.nimbusds.jose.crypto.impl.AESCBC;
import com.nimbusds.jose.crypto.impl.AuthenticatedCipherText;
import com.nimbusds.jose.jca.JWEJCAContext;
import com.nimbusds.jose.util.Base64URL;

import java.util.Collections;
import java.util.Set;

import javax.crypto.spec.SecretKeySpec;

/**
 * Direct A128CBC-HS256 encryption with the session key, the IV made from the SDK counter
 * (fifteen zero bytes, then the counter), so each CReq of a transaction has its own IV.
 */
public class CbcHmacEncrypter implements JWEEncrypter {
    /**
     * A128CBC-HS256 takes a 32-byte key, with one half used for the HMAC and the other half for
     * AES.
     */
    private final byte[] key;
    private final byte counter;
    /**
     * The default context, so the JCA providers chosen for the cipher and the MAC are the platform
     * defaults.
     */
    private final JWEJCAContext jcaContext = new JWEJCAContext();

    public CbcHmacEncrypter(byte[] key, byte counter) {
        this.key = key;
        this.counter = counter;
    }

    @Override
    public JWECryptoParts encrypt(JWEHeader header, byte[] clearText) throws JOSEException {
        // The IV is all zero except its last byte. For example, counter 3 gives fifteen zero bytes
        // followed by 03.
        byte[] iv = new byte[16];
        iv[15] = counter;
        // The AAD is computed from the header, so the tag covers the protected header as well as
        // the ciphertext, and changing either makes the check fail.
        AuthenticatedCipherText cipherText = AESCBC.encryptAuthenticated(new SecretKeySpec(key, "AES"), iv, clearText,
                AAD.compute(header), jcaContext.getContentEncryptionProvider(), jcaContext.getMACProvider());
        // The encrypted key is null because with dir the content key is the shared key itself.
        return new JWECryptoParts(header, null, Base64URL.encode(iv),
                Base64URL.encode(cipherText.getCipherText()), Base64URL.encode(cipherText.getAuthenticationTag()));
    }

    @Override
    public Set<JWEAlgorithm> supportedJWEAlgorithms() {
        return Collections.singleton(JWEAlgorithm.DIR);
    }

    @Override
    public Set<EncryptionMethod> supportedEncryptionMethods() {
        return Collections.singleton(EncryptionMethod.A128CBC_HS256);
    }

    @Override
    public JWEJCAContext getJCAContext() {
        return jcaContext;
    }
}
