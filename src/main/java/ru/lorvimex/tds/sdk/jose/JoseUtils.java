/*
 * Wraps Nimbus JOSE operations for message security: checking a signed JWS and its x5c chain
 * against an issuer certificate, generating P-256 key pairs and turning them into JWKs, deriving a
 * shared key by ECDH with Concat KDF, and building or opening JWE strings. encryptJweEcdh is the
 * one place that chains methods here: it calls generateEcKeyPair, passes the private half to
 * deriveEcdhKey and encrypts directly with the result. The static block installs the bundled
 * Bouncy Castle provider when the class loads, before any method can run, and verifyJws pins its
 * signature verifier to that provider. Failures caught here are rethrown as SDKRuntimeException,
 * most of them after being logged.
 */
package ru.lorvimex.tds.sdk.jose;

import com.emvco3ds.sdk.spec.SDKRuntimeException;
import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.JWSVerifier;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.DirectDecrypter;
import com.nimbusds.jose.crypto.DirectEncrypter;
import com.nimbusds.jose.crypto.ECDSAVerifier;
import com.nimbusds.jose.crypto.RSAEncrypter;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jose.crypto.bc.BouncyCastleProviderSingleton;
import com.nimbusds.jose.crypto.impl.ConcatKDF;
import com.nimbusds.jose.crypto.impl.ECDH;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.util.Base64;
import com.nimbusds.jose.util.Base64URL;
import com.nimbusds.jose.util.X509CertUtils;
import com.nimbusds.jwt.EncryptedJWT;
import com.nimbusds.jwt.JWTClaimsSet;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.text.ParseException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.SecretKey;

import ru.lorvimex.tds.sdk.log.LogLevel;
import ru.lorvimex.tds.sdk.log.Logger2;
import ru.lorvimex.tds.sdk.transaction.CbcHmacEncrypter;

/**
 * All members are static; the class holds no state beyond the provider setup in its static
 * initializer.
 */
public class JoseUtils {

    static {
        // Replace any registered BC provider with the bundled Bouncy Castle
        Security.removeProvider("BC");
        // addProvider appends at the lowest priority, so lookups by the name "BC" resolve to this
        // instance, while unnamed getInstance calls still try earlier providers first.
        Security.addProvider(BouncyCastleProviderSingleton.getInstance());
    }

    /**
     * Проверка JWS сертификата, выданного эмитентом.
     *
     * @param jws             - входящий JWS
     * @param issuingCertPEM  - X509 сертификат эмитента
     *
     * @return extracted payload
     */
    public static String verifyJws(final String jws, final X509Certificate issuingCertPEM) throws SDKRuntimeException  {

        // A malformed compact serialization ends here as SDKRuntimeException; the parsed object is
        // reused below for the chain, the algorithm and the payload.
        JWSObject jwsObject;
        try {
            jwsObject = JWSObject.parse(jws);
        } catch (ParseException e) {
            Logger2.log(LogLevel.ERROR, "JWS parse error", e);
            throw new SDKRuntimeException("JWS parsing failed");
        }

        // Extract certificate chain from header and get last element
        List<Base64> x5c = jwsObject.getHeader().getX509CertChain();
        // The last x5c entry is the only one checked against issuingCertPEM, while x5c[0] supplies
        // the signing key, so the chain must run from the signer outward. For a chain [leaf,
        // intermediate, top]: top is verified with the issuer key, leaf with the intermediate's
        // key, and the intermediate with top's key.
        Base64 acsCertB64 = x5c.get(x5c.size()-1);
        X509Certificate acsCert = X509CertUtils.parse(acsCertB64.decode());

        // Check validity
        try {
            // Uses the current device time, and every chain element's validity dates are
            // checked.
            acsCert.checkValidity();
            // The remaining entries are checked starting from x5c[0]; a null parse result is
            // skipped here.
            for (int i = 0; i < x5c.size() - 1; i++) {
                X509Certificate chainCert = X509CertUtils.parse(x5c.get(i).decode());
                if (chainCert != null) {
                    chainCert.checkValidity();
                }
            }
        } catch (CertificateExpiredException e) {
            Logger2.log(LogLevel.ERROR, "ACS certificate expired", e);
            throw new SDKRuntimeException("ACS certificate expired");
        } catch (CertificateNotYetValidException e) {
            Logger2.log(LogLevel.ERROR, "ACS certificate not yet valid", e);
            throw new SDKRuntimeException("ACS certificate not yet valid");
        }
        try {
            acsCert.verify(issuingCertPEM.getPublicKey());
            // Each certificate in the chain must be signed by the next one
            for (int i = 0; i < x5c.size() - 1; i++) {
                // Pairwise link check: entry i must verify with the public key of entry i+1. Any
                // exception, including one caused by a wrong order, becomes the same verification
                // failure.
                X509CertUtils.parse(x5c.get(i).decode())
                        .verify(X509CertUtils.parse(x5c.get(i + 1).decode()).getPublicKey());
            }
        } catch (Exception e) {
            Logger2.log(LogLevel.ERROR, "ACS certificate verification failed", e);
            throw new SDKRuntimeException("ACS certificate verification failed");
        }

        // Verify the signature on the JWS
        try {

            JWSVerifier verifier;
            JWSAlgorithm algorithm = jwsObject.getHeader().getAlgorithm();
            // Get the certificate from the first element of the certificate chain array
            x5c = jwsObject.getHeader().getX509CertChain();
            // Only PS256, RS256 and ES256 are accepted, and the casts assume that x5c[0] holds a
            // key of the matching type.
            if (algorithm.equals(JWSAlgorithm.PS256) || algorithm.equals(JWSAlgorithm.RS256)) {
                RSAPublicKey publicKey = (RSAPublicKey) X509CertUtils.parse(x5c.get(0).decode()).getPublicKey();
                verifier = new RSASSAVerifier(publicKey);
            } else if (algorithm.equals(JWSAlgorithm.ES256)) {
                ECPublicKey publicKey = (ECPublicKey) X509CertUtils.parse(x5c.get(0).decode()).getPublicKey();
                verifier = new ECDSAVerifier(publicKey);
            } else {
                Logger2.log(LogLevel.ERROR, "Unsupported algorithm: " + algorithm);
                throw new SDKRuntimeException("Unsupported algorithm");
            }

            // This forces the Bouncy Castle provider for the signature check instead of the
            // default provider order.
            verifier.getJCAContext().setProvider(BouncyCastleProviderSingleton.getInstance());

            // verify returns false for a bad signature and throws JOSEException for processing
            // errors; both become SDKRuntimeException, with different messages.
            if (!jwsObject.verify(verifier)) {
                Logger2.log( LogLevel.ERROR, "JWS validation failed");
                throw new SDKRuntimeException("JWS validation failed");
            }
        } catch (JOSEException e) {
            Logger2.log( LogLevel.ERROR, "JWS validation error", e);
            throw new SDKRuntimeException("JWS validation error");
        }
        // The payload is returned only after the validity, chain and signature checks have all
        // passed.
        return jwsObject.getPayload().toString();
    }

    /**
     * Конвертация keypair в JWK.
     *
     * @param keyPair  - keypair
     *
     * @return JWK
     */
    public static JWK toJwk(final KeyPair keyPair) throws SDKRuntimeException {
        try {
            // The curve is fixed to P-256, matching generateEcKeyPair; a non-EC pair fails the
            // casts, and that exception is wrapped like any other failure.
            return new ECKey.Builder(Curve.P_256, (ECPublicKey)keyPair.getPublic())
                    .privateKey((ECPrivateKey)keyPair.getPrivate())
                    .build();
        } catch (Exception e) {
            Logger2.log(LogLevel.ERROR, "Unable to convert key pair to JWK", e);
            throw new SDKRuntimeException("Unable to convert key pair to JWK", e);
        }
    }

    public static String encryptJwe (String message, String id, SecretKey secretKey, byte sdkCounter) {
        try {
            // With alg dir no key is wrapped, and A128CBC-HS256 needs a 256-bit key, so only the
            // first 32 encoded key bytes are used. The kid carries id, which AcsTransport fills
            // with the ACS transaction ID, and sdkCounter is passed unchanged to CbcHmacEncrypter.
            final JWEHeader header = new JWEHeader.Builder(JWEAlgorithm.DIR, EncryptionMethod.A128CBC_HS256)
                    .keyID(id)
                    .build();

            final JWEObject jweObject = new JWEObject(header, new Payload(message));

            jweObject.encrypt(new CbcHmacEncrypter(Arrays.copyOfRange(secretKey.getEncoded(), 0, 32), sdkCounter));
            return jweObject.serialize();
        } catch (JOSEException e) {
            Logger2.log(LogLevel.ERROR, "Error on parse JWE object", e);
            throw  new SDKRuntimeException("Error on parse JWE object");
        }
    }

    public static String encryptJweEcdh(String message, ECPublicKey receivedEcPubKey, String agreementInfo) throws SDKRuntimeException {
        try {
            // The parse result is discarded; the call only makes a message that is not a JSON
            // claims set fail early, through the catch below.
            JWTClaimsSet.parse(message);

            KeyPair ephemeralJWEPair = generateEcKeyPair();
            SecretKey derivedKey = deriveEcdhKey(receivedEcPubKey, (ECPrivateKey) ephemeralJWEPair.getPrivate(), agreementInfo);

            // The builder gets no private key, so the epk header exposes only the ephemeral public
            // point, which the receiver combines with its own private key to repeat the same ECDH
            // and KDF.
            ECKey ephemeralKey = new ECKey.Builder(Curve.P_256, (ECPublicKey)ephemeralJWEPair.getPublic()).build();
            final JWEHeader header = new JWEHeader.Builder(JWEAlgorithm.DIR, EncryptionMethod.A128CBC_HS256)
                    .ephemeralPublicKey(ECKey.parse(ephemeralKey.toJSONString()))
                    .build();
            final JWEObject jweObject = new JWEObject(header, new Payload(message));

            // deriveEcdhKey yields 256 bits, which is the key length DirectEncrypter requires for
            // A128CBC-HS256.
            jweObject.encrypt(new DirectEncrypter(derivedKey));
            return jweObject.serialize();

        } catch (Exception e) {
            Logger2.log(LogLevel.ERROR, "Unable to encrypt data" , e);
            throw new SDKRuntimeException("Unable to encrypt data", e);

        }
    }

    public static String encryptJweRsa(String message, RSAPublicKey key) throws SDKRuntimeException {
        try {
            // RSA-OAEP-256 wraps a fresh content key with the recipient's public key, so no shared
            // secret is needed; the parsed claims set, not the raw string, becomes the payload.
            JWTClaimsSet claimsSet = JWTClaimsSet.parse(message);
            JWEHeader header = new JWEHeader(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A128CBC_HS256);

            EncryptedJWT jwt = new EncryptedJWT(header, claimsSet);
            RSAEncrypter encrypter = new RSAEncrypter(key);

            jwt.encrypt(encrypter);
            return jwt.serialize();
        } catch (Exception e) {
            Logger2.log(LogLevel.ERROR, "Unable to encrypt data" , e);
            throw new SDKRuntimeException("Unable to encrypt data", e);
        }
    }


    public static String decryptJwe(String message, SecretKey key) {
        try {
            // This is the counterpart of the direct encryption, but the whole key is used as the
            // content key and the header's kid is not checked. Parse and decryption errors both
            // map to one SDKRuntimeException without a cause.
            final JWEObject jweObject = JWEObject.parse(message);
            jweObject.decrypt(new DirectDecrypter(key));
            return jweObject.getPayload().toString();
        } catch (ParseException | JOSEException e) {
            Logger2.log(LogLevel.ERROR, "Error on parse JWE object", e);
            throw  new SDKRuntimeException("Error on parse JWE object");
        }
    }

    /**
     * Генерация keypair.
     *
     * @return keypair
     *
     * @throws SDKRuntimeException
     */
    public static KeyPair generateEcKeyPair() throws SDKRuntimeException {

        // Generate new EC P-256 key pair
        ECGenParameterSpec ecSpec = new ECGenParameterSpec(Curve.P_256.getStdName());
        try {
            // This uses the first registered provider that supports EC, with a fresh SecureRandom
            // on each call, so every call returns an independent pair.
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(ecSpec, new SecureRandom());
            return generator.generateKeyPair();
        } catch (Exception e) {
            Logger2.log(LogLevel.ERROR, "Unable to generate ephemeral key pair", e);
            throw new SDKRuntimeException("Unable to generate ephemeral key pair", e);
        }
    }
    public static SecretKey deriveEcdhKey(ECPublicKey recieverKey, ECPrivateKey senderPrivateKey, String value) {
        try {
            // Z is the raw ECDH shared secret; Concat KDF with SHA-256 turns it into 256 bits,
            // which takes one hash round. Only PartyVInfo carries caller data, as the
            // length-prefixed UTF-8 bytes of value, and SuppPubInfo states the 256-bit output.
            // Sender and receiver must therefore pass the same value string, or they get different
            // keys.
            SecretKey Z = ECDH.deriveSharedSecret(recieverKey, senderPrivateKey, null);
            ConcatKDF kdf = new ConcatKDF("SHA-256");
            return kdf.deriveKey(Z, 256,
                    ConcatKDF.encodeStringData(null), /* AlgorithmID */
                    ConcatKDF.encodeDataWithLength((Base64URL) null), /* PartyUInfo */
                    ConcatKDF.encodeDataWithLength(Base64URL.encode(value)), /* PartyVInfo */
                    ConcatKDF.encodeIntData(256), /* SuppPubInfo */
                    ConcatKDF.encodeNoData()); /* SuppPrivInfo */
        } catch (Exception e) {
            // Unlike the other helpers, this method does not log failures before wrapping them.
            throw new SDKRuntimeException("Unable to generate ECDH secret", e);
        }
    }
}
