/*
 * Checks ThreeDS2Service and DefaultTransaction against the SdkTestBase fixture: the initialize
 * and cleanup lifecycle, device warnings, device data encrypted to RSA and EC directory-server
 * keys, the authentication request fields, the progress dialog and closing. Device-data checks
 * send a transaction's request through acs.authenticate and then read
 * acs.session(acsTransId).deviceInfo, which holds what the ACS decoded from that request.
 */
package ru.lorvimex.tds.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.ProgressDialog;

import com.emvco3ds.sdk.spec.AuthenticationRequestParameters;
import com.emvco3ds.sdk.spec.ConfigParameters;
import com.emvco3ds.sdk.spec.InvalidInputException;
import com.emvco3ds.sdk.spec.SDKAlreadyInitializedException;
import com.emvco3ds.sdk.spec.SDKNotInitializedException;
import com.emvco3ds.sdk.spec.SDKRuntimeException;
import com.emvco3ds.sdk.spec.Warning;
import com.nimbusds.jose.jwk.ECKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import acs.AcsServer;
import ru.lorvimex.tds.sdk.crypto.TransactionCertificates;
import ru.lorvimex.tds.sdk.service.ThreeDS2Service;
import ru.lorvimex.tds.sdk.transaction.DefaultTransaction;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThreeDS2ServiceTest extends SdkTestBase {

    @Test
    public void initializeIsRefusedTwiceUntilCleanup() {
        // The base class already initialized this service, so a second initialize is refused even
        // with an empty config.
        assertThrows(SDKAlreadyInitializedException.class, () -> service.initialize(activity, new ConfigParameters(), null, null));

        service.cleanup(activity);
        // After cleanup, creating a transaction is refused until initialize runs again.
        assertThrows(SDKNotInitializedException.class, () -> service.createTransaction(DS_ID, "2.1.0"));

        ConfigParameters config = new ConfigParameters();
        config.addParam("common", "sdkAppId", SDK_APP_ID);
        // Re-initializing after cleanup succeeds, here with a null locale.
        service.initialize(activity, config, null, null);
        assertEquals("", service.getSDKVersion());
    }

    @Test
    public void emulatorIsWarnedAboutAndReportedToTheDirectoryServer() throws Exception {
        // A fresh service is created after the fingerprint changes, because the shared service was
        // initialized before it.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        ThreeDS2Service fresh = new ThreeDS2Service();
        ConfigParameters config = new ConfigParameters();
        config.addParam("common", "sdkAppId", SDK_APP_ID);
        fresh.initialize(activity, config, null, null);
        fresh.setCertificatesProvider(dsId -> new TransactionCertificates(acs.dsRsaCertificate, acs.dsCaCertificate));

        // The IDs are kept in the order getWarnings returns them, and the final assertion compares
        // this list with the "SW" entry of the device info, so both content and order must match.
        List<String> warningIds = new ArrayList<>();
        for (Warning warning : fresh.getWarnings()) {
            warningIds.add(warning.getID());
        }
        assertTrue(warningIds.contains("SW03"));
        // Uses a new transaction of the fresh service, so its device data is the one gathered with
        // the changed fingerprint.
        String acsTransId = acs.authenticate(DS_ID, fresh.createTransaction(DS_ID, "2.1.0").getAuthenticationRequestParameters(), AcsServer.TEXT).getAcsTransactionID();
        assertEquals(warningIds, acs.session(acsTransId).deviceInfo.get("SW"));
    }

    @Test
    public void createTransactionEncryptsTheDeviceDataToRsaAndEcDirectoryServerKeys() throws Exception {
        // Message version "2.2.0" is refused, while "2.1.0" below is accepted.
        assertThrows(InvalidInputException.class, () -> service.createTransaction(DS_ID, "2.2.0"));

        DefaultTransaction rsa = service.createTransaction(DS_ID, "2.1.0");
        // Swapped after the first transaction exists, so the test relies on each createTransaction
        // asking the provider anew: rsa uses the RSA certificate, ec the EC one.
        service.setCertificatesProvider(dsId -> new TransactionCertificates(acs.dsEcCertificate, acs.dsCaCertificate));
        DefaultTransaction ec = service.createTransaction(DS_ID, "2.1.0");

        for (DefaultTransaction transaction : List.of(rsa, ec)) {
            String acsTransId = acs.authenticate(DS_ID, transaction.getAuthenticationRequestParameters(), AcsServer.TEXT).getAcsTransactionID();
            Map<String, Object> deviceInfo = acs.session(acsTransId).deviceInfo;
            // "DD" maps codes to device values; only code C014 is checked here, against the
            // configured app id.
            Map<?, ?> values = (Map<?, ?>) deviceInfo.get("DD");
            assertEquals(SDK_APP_ID, values.get("C014"));
            assertEquals("RE03", ((Map<?, ?>) deviceInfo.get("DPNA")).get("C011"));
        }
    }

    @Test
    public void authenticationRequestParametersDescribeTheTransaction() throws Exception {
        DefaultTransaction transaction = service.createTransaction(DS_ID, "2.1.0");
        AuthenticationRequestParameters areq = transaction.getAuthenticationRequestParameters();

        // The request must carry the same id the transaction exposes as sdkTransactionId.
        assertEquals(transaction.sdkTransactionId, areq.getSDKTransactionID());
        assertEquals(SDK_APP_ID, areq.getSDKAppID());
        assertEquals("3DS_LOA_SDK_RILL_020100_00429", areq.getSDKReferenceNumber());
        assertEquals("2.1.0", areq.getMessageVersion());
        // Five dot-separated parts is the JWE compact serialization, so the device data is an
        // encrypted token rather than plain JSON.
        assertEquals(5, areq.getDeviceData().split("\\.").length);
        // The ephemeral key arrives as a JWK; it must hold no private part and equal the public
        // half of the transaction's own key pair.
        ECKey key = ECKey.parse(areq.getSDKEphemeralPublicKey());
        assertFalse(key.isPrivate());
        assertEquals(transaction.ephemeralKeyPair.getPublic(), key.toECPublicKey());
    }

    @Test
    public void progressViewIsADialogOfTheActivity() {
        DefaultTransaction transaction = service.createTransaction(DS_ID, "2.1.0");
        // A null activity is rejected with InvalidInputException instead of producing a dialog.
        assertThrows(InvalidInputException.class, () -> transaction.getProgressView(null));

        ProgressDialog progress = transaction.getProgressView(activity);
        progress.show();
        assertTrue(progress.isShowing());
        // The message is read through the dialog's Robolectric shadow, since ProgressDialog offers
        // no getter for it.
        assertEquals("Processing…", org.robolectric.Shadows.shadowOf(progress).getMessage().toString());
    }

    @Test
    public void closeIsRefusedTwice() {
        DefaultTransaction transaction = service.createTransaction(DS_ID, "2.1.0");
        transaction.close();

        // After the first close, both a second close and reading the request parameters throw
        // SDKRuntimeException.
        assertThrows(SDKRuntimeException.class, transaction::close);
        assertThrows(SDKRuntimeException.class, transaction::getAuthenticationRequestParameters);
    }
}
