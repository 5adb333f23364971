// Stand-in for a 3-D Secure 2.1 ACS and the directory server in front of it (the real ones can't
// be had): an HTTP server on 127.0.0.1 that answers the SDK's CReqs (JWE, A128CBC-HS256 with the
// ECDH session key) with CRes steps of one UI type and a final transStatus, answers broken
// requests with Erro messages, and records the SDK's own Erro messages. authenticate() plays the
// AReq/ARes leg: it decrypts the device data with the DS key and signs the ACS content.
package acs;

import com.emvco3ds.sdk.spec.AuthenticationRequestParameters;
import com.emvco3ds.sdk.spec.ChallengeParameters;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEObjectType;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.DirectDecrypter;
import com.nimbusds.jose.crypto.DirectEncrypter;
import com.nimbusds.jose.crypto.RSADecrypter;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jose.crypto.impl.ConcatKDF;
import com.nimbusds.jose.crypto.impl.ECDH;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.util.Base64;
import com.nimbusds.jose.util.Base64URL;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.crypto.SecretKey;

public final class AcsServer implements Closeable {
    public static final String TEXT = "01", SINGLE_SELECT = "02", MULTI_SELECT = "03", OOB = "04", HTML = "05";
    /** Wrong answers (or empty submits) allowed before the ACS fails the authentication. */
    public static final int MAX_ATTEMPTS = 3;
    /** The cardholder's answers to the select challenges (what the issuer knows about them). */
    public static final String BIRTH_CITY = "tver";
    public static final List<String> RECENT_SHOPS = Arrays.asList("books", "cinema");

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final SecureRandom RANDOM = new SecureRandom();

    public final X509Certificate dsCaCertificate;
    /** The directory server's device-data encryption certificates, one with each key type. */
    public final X509Certificate dsRsaCertificate;
    public final X509Certificate dsEcCertificate;
    /** The Erro messages the SDK sent to the ACS. */
    public final List<Map<String, Object>> sdkErrors = new CopyOnWriteArrayList<>();

    private final KeyPair acsSigningKeys;
    private final X509Certificate acsCertificate;
    private final KeyPair dsRsaKeys;
    private final KeyPair dsEcKeys;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final HttpServer http;

    public AcsServer() throws Exception {
        KeyPair dsCaKeys = Pki.rsa();
        dsCaCertificate = Pki.issue("Stand-in DS CA", dsCaKeys.getPublic(), "Stand-in DS CA", dsCaKeys.getPrivate());
        dsRsaKeys = Pki.rsa();
        dsRsaCertificate = Pki.issue("Stand-in DS RSA", dsRsaKeys.getPublic(), "Stand-in DS CA", dsCaKeys.getPrivate());
        dsEcKeys = Pki.ec();
        dsEcCertificate = Pki.issue("Stand-in DS EC", dsEcKeys.getPublic(), "Stand-in DS CA", dsCaKeys.getPrivate());
        acsSigningKeys = Pki.rsa();
        acsCertificate = Pki.issue("Stand-in ACS", acsSigningKeys.getPublic(), "Stand-in DS CA", dsCaKeys.getPrivate());

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/acs", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/acs";
    }

    @Override
    public void close() {
        http.stop(0);
    }

    /**
     * The AReq/ARes leg for a transaction that needs a challenge of the given acsUiType: the DS
     * decrypts the device data, the ACS agrees a session key with the SDK's ephemeral key and
     * signs its URL and ephemeral key with its certificate (issued by the DS CA).
     */
    public ChallengeParameters authenticate(String dsId, AuthenticationRequestParameters areq, String acsUiType) throws Exception {
        Map<String, Object> deviceInfo = JSON.readValue(decryptDeviceData(dsId, areq.getDeviceData()), Map.class);

        ECKey sdkKey = ECKey.parse(areq.getSDKEphemeralPublicKey());
        KeyPair acsKeys = Pki.ec();
        SecretKey sessionKey = concatKdf(ECDH.deriveSharedSecret(sdkKey.toECPublicKey(), (ECPrivateKey) acsKeys.getPrivate(), null),
                areq.getSDKReferenceNumber());

        // Both the acsTransID and the threeDSServerTransID are fresh random UUIDs made here. In a
        // real flow the 3DS Server assigns threeDSServerTransID before the AReq, and it then
        // travels through the DS to the ACS.
        Session session = new Session(UUID.randomUUID().toString(), UUID.randomUUID().toString(), areq.getSDKTransactionID(),
                areq.getMessageVersion(), acsUiType, sessionKey, deviceInfo);
        sessions.put(session.acsTransID, session);

        Map<String, Object> content = new LinkedHashMap<>();
        content.put("acsURL", url());
        content.put("acsEphemPubKey", new ECKey.Builder(Curve.P_256, (ECPublicKey) acsKeys.getPublic()).build().toJSONObject());
        content.put("sdkEphemPubKey", sdkKey.toPublicJWK().toJSONObject());
        JWSObject jws = new JWSObject(new JWSHeader.Builder(JWSAlgorithm.PS256)
                .x509CertChain(Collections.singletonList(Base64.encode(acsCertificate.getEncoded()))).build(),
                new Payload(JSON.writeValueAsString(content)));
        jws.sign(new RSASSASigner(acsSigningKeys.getPrivate()));

        ChallengeParameters parameters = new ChallengeParameters();
        parameters.set3DSServerTransactionID(session.threeDSServerTransID);
        parameters.setAcsTransactionID(session.acsTransID);
        // The ACS reference number is the same fixed string for every transaction. A real ACS
        // sends the reference number that EMVCo assigned to it.
        parameters.setAcsRefNumber("STANDIN-ACS-REF-0001");
        parameters.setAcsSignedContent(jws.serialize());
        return parameters;
    }

    public Session session(String acsTransID) {
        return sessions.get(acsTransID);
    }

    private String decryptDeviceData(String dsId, String deviceData) throws Exception {
        JWEObject jwe = JWEObject.parse(deviceData);
        if (JWEAlgorithm.RSA_OAEP_256.equals(jwe.getHeader().getAlgorithm())) {
            jwe.decrypt(new RSADecrypter(dsRsaKeys.getPrivate()));
        } else {
            // The SDK's EC form: alg "dir", the content key agreed with its epk, PartyVInfo = DS id.
            ECPublicKey epk = ((ECKey) jwe.getHeader().getEphemeralPublicKey()).toECPublicKey();
            jwe.decrypt(new DirectDecrypter(concatKdf(ECDH.deriveSharedSecret(epk, (ECPrivateKey) dsEcKeys.getPrivate(), null), dsId)));
        }
        return jwe.getPayload().toString();
    }

    /**
     * Concat KDF (SHA-256, 256 bits) with empty AlgorithmID and PartyUInfo and the given PartyVInfo.
     */
    private static SecretKey concatKdf(SecretKey sharedSecret, String partyVInfo) throws Exception {
        return new ConcatKDF("SHA-256").deriveKey(sharedSecret, 256,
                ConcatKDF.encodeStringData(null),
                ConcatKDF.encodeDataWithLength((Base64URL) null),
                ConcatKDF.encodeDataWithLength(Base64URL.encode(partyVInfo)),
                ConcatKDF.encodeIntData(256),
                ConcatKDF.encodeNoData());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        try {
            if (contentType.startsWith("application/json")) {
                sdkErrors.add(JSON.readValue(body, Map.class));
                reply(exchange, "application/json", "");
                return;
            }
            JWEObject jwe;
            try {
                jwe = JWEObject.parse(body);
            } catch (Exception e) {
                reply(exchange, "application/json", error(null, "101", "Message received invalid", "Not a JWE"));
                return;
            }
            Session session = sessions.get(String.valueOf(jwe.getHeader().getKeyID()));
            if (session == null) {
                reply(exchange, "application/json", error(null, "301", "Transaction ID not recognized", "acsTransID"));
                return;
            }
            try {
                jwe.decrypt(new DirectDecrypter(session.key));
            } catch (Exception e) {
                reply(exchange, "application/json", error(session, "302", "Data decryption failure", "CReq"));
                return;
            }
            Map<String, Object> creq = JSON.readValue(jwe.getPayload().toString(), Map.class);
            String problem = session.check(creq);
            if (problem != null) {
                reply(exchange, "application/json", error(session, problem.substring(0, 3), "Invalid CReq", problem.substring(4)));
                return;
            }
            JWEObject cres = new JWEObject(new JWEHeader.Builder(JWEAlgorithm.DIR, EncryptionMethod.A128CBC_HS256)
                    .type(JOSEObjectType.JOSE).build(), new Payload(JSON.writeValueAsString(session.answer(creq))));
            cres.encrypt(new DirectEncrypter(session.key));
            reply(exchange, "application/jose", cres.serialize());
        } catch (Exception e) {
            reply(exchange, "application/json", error(null, "404", "Permanent system failure", String.valueOf(e)));
        }
    }

    private static String error(Session session, String code, String description, String detail) throws IOException {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("messageType", "Erro");
        // Every Erro message carries messageVersion "2.1.0", whatever version the session was
        // opened with.
        message.put("messageVersion", "2.1.0");
        if (session != null) {
            message.put("threeDSServerTransID", session.threeDSServerTransID);
            message.put("acsTransID", session.acsTransID);
            message.put("sdkTransID", session.sdkTransID);
            session.transStatus = "U";
        }
        message.put("errorCode", code);
        message.put("errorComponent", "A");
        message.put("errorDescription", description);
        message.put("errorDetail", detail);
        message.put("errorMessageType", "CReq");
        return JSON.writeValueAsString(message);
    }

    private static void reply(HttpExchange exchange, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * One challenge: the session key, the step counters and what the cardholder has done.
     */
    public static final class Session {
        public final String acsTransID;
        public final String threeDSServerTransID;
        public final String sdkTransID;
        public final String messageVersion;
        public final String acsUiType;
        public final Map<String, Object> deviceInfo;
        public final List<Map<String, Object>> creqs = new CopyOnWriteArrayList<>();
        /** The one-time code "sent" to the cardholder's phone (text and HTML challenges). */
        public volatile String code = newCode();
        /** Set when the cardholder confirms the payment in the bank's app (out-of-band challenge). */
        public volatile boolean oobConfirmed;
        public volatile boolean cancelled;
        /** The final status, once the challenge is over. */
        public volatile String transStatus;
        private final SecretKey key;
        private int sdkCounter;
        private int acsCounter;
        private int failures;

        Session(String acsTransID, String threeDSServerTransID, String sdkTransID, String messageVersion, String acsUiType,
                SecretKey key, Map<String, Object> deviceInfo) {
            this.acsTransID = acsTransID;
            this.threeDSServerTransID = threeDSServerTransID;
            this.sdkTransID = sdkTransID;
            this.messageVersion = messageVersion;
            this.acsUiType = acsUiType;
            this.key = key;
            this.deviceInfo = deviceInfo;
        }

        private static String newCode() {
            return String.format("%06d", RANDOM.nextInt(1000000));
        }

        /** "code element" of what is wrong with the CReq, or null. */
        synchronized String check(Map<String, Object> creq) {
            if (!"CReq".equals(creq.get("messageType"))) {
                return "101 messageType";
            }
            if (!messageVersion.equals(creq.get("messageVersion"))) {
                return "102 messageVersion";
            }
            if (!sdkTransID.equals(creq.get("sdkTransID")) || !threeDSServerTransID.equals(creq.get("threeDSServerTransID"))
                    || !acsTransID.equals(creq.get("acsTransID"))) {
                return "301 sdkTransID";
            }
            if (!String.format("%03d", sdkCounter).equals(creq.get("sdkCounterStoA"))) {
                return "302 sdkCounterStoA";
            }
            if (transStatus != null) {
                return "403 challenge already completed";
            }
            return null;
        }

        synchronized Map<String, Object> answer(Map<String, Object> creq) {
            sdkCounter++;
            creqs.add(creq);
            if (creq.get("challengeCancel") != null) {
                cancelled = true;
                return result("N");
            }
            if (acsCounter == 0) {
                return step(null);
            }
            if ("Y".equals(creq.get("resendChallenge"))) {
                code = newCode();
                return step("A new code has been sent.");
            }
            Object entry = creq.get("challengeDataEntry");
            boolean passed;
            switch (acsUiType) {
                case TEXT:
                    passed = code.equals(entry);
                    break;
                case SINGLE_SELECT:
                    passed = BIRTH_CITY.equals(entry);
                    break;
                case MULTI_SELECT:
                    passed = entry != null && new HashSet<>(Arrays.asList(((String) entry).split(","))).equals(new HashSet<>(RECENT_SHOPS));
                    break;
                case OOB:
                    passed = Boolean.TRUE.equals(creq.get("oobContinue")) && oobConfirmed;
                    break;
                default:
                    String html = (String) creq.get("challengeHTMLDataEntry");
                    passed = html != null && Arrays.asList(html.split("&")).contains("otp=" + code);
            }
            if (passed) {
                return result("Y");
            }
            failures++;
            if (failures >= MAX_ATTEMPTS) {
                return result("N");
            }
            return step(acsUiType.equals(OOB) ? "The payment is not confirmed yet." : "Wrong answer, " + (MAX_ATTEMPTS - failures) + " attempts left.");
        }

        private Map<String, Object> base() {
            Map<String, Object> cres = new LinkedHashMap<>();
            cres.put("messageType", "CRes");
            cres.put("messageVersion", messageVersion);
            cres.put("threeDSServerTransID", threeDSServerTransID);
            cres.put("acsTransID", acsTransID);
            cres.put("sdkTransID", sdkTransID);
            cres.put("acsCounterAtoS", String.format("%03d", acsCounter++));
            return cres;
        }

        private Map<String, Object> result(String status) {
            transStatus = status;
            Map<String, Object> cres = base();
            cres.put("challengeCompletionInd", "Y");
            cres.put("transStatus", status);
            return cres;
        }

        private Map<String, Object> step(String note) {
            Map<String, Object> cres = base();
            cres.put("challengeCompletionInd", "N");
            cres.put("acsUiType", acsUiType);
            cres.put("challengeInfoHeader", "Payment confirmation");
            cres.put("submitAuthenticationLabel", "Confirm");
            String text;
            switch (acsUiType) {
                case TEXT:
                    text = "We have sent a code to your phone.";
                    cres.put("challengeInfoLabel", "Code");
                    cres.put("resendInformationLabel", "Send a new code");
                    break;
                case SINGLE_SELECT:
                    text = "Answer your security question.";
                    cres.put("challengeInfoLabel", "Where were you born?");
                    cres.put("challengeSelectInfo", Arrays.asList(Collections.singletonMap("omsk", "Omsk"),
                            Collections.singletonMap("tver", "Tver"), Collections.singletonMap("kazan", "Kazan")));
                    break;
                case MULTI_SELECT:
                    text = "Answer your security question.";
                    cres.put("challengeInfoLabel", "Where did you pay this month?");
                    cres.put("challengeSelectInfo", Arrays.asList(Collections.singletonMap("books", "Book shop"),
                            Collections.singletonMap("fuel", "Filling station"), Collections.singletonMap("cinema", "Cinema")));
                    break;
                case OOB:
                    text = "Confirm the payment in your bank's app, then continue.";
                    cres.put("oobContinueLabel", "Continue");
                    break;
                default:
                    text = null;
                    String html = "<html><body><form action=\"HTTPS://EMV3DS/challenge\" method=\"get\">"
                            + "<p>" + (note == null ? "" : note + " ") + "Enter the code we have sent to your phone.</p>"
                            + "<input name=\"otp\" inputmode=\"numeric\"/><input type=\"submit\" value=\"Confirm\"/></form></body></html>";
                    cres.put("acsHTML", Base64URL.encode(html).toString());
            }
            if (text != null) {
                cres.put("challengeInfoText", note == null ? text : note + " " + text);
            }
            return cres;
        }
    }
}
