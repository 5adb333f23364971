/*
 * Implements the EMVCo 3DS SDK service interface on shared public fields guarded by an initialized
 * flag. initialize sets the flag first, then builds a configured Jackson mapper, loads warnings
 * and collects device parameters into a JSON string kept in sdkParamsJson. createTransaction
 * encrypts that JSON with the key of the directory server's device-info certificate and hands it,
 * the mapper and the configuration to a new DefaultTransaction. createTransaction, getWarnings,
 * getSDKVersion and cleanup all throw unless initialize has succeeded. cleanup clears the flag so
 * initialize can run again. A CertificatesProvider must be set before createTransaction, which
 * uses it without a null check.
 */
package ru.lorvimex.tds.sdk.service;

import android.content.Context;

import com.emvco3ds.sdk.spec.ConfigParameters;
import com.emvco3ds.sdk.spec.InvalidInputException;
import com.emvco3ds.sdk.spec.SDKAlreadyInitializedException;
import com.emvco3ds.sdk.spec.SDKNotInitializedException;
import com.emvco3ds.sdk.spec.SDKRuntimeException;
import com.emvco3ds.sdk.spec.UiCustomization;
import com.emvco3ds.sdk.spec.Warning;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.lorvimex.tds.sdk.device.DeviceParam;
import ru.lorvimex.tds.sdk.device.DeviceParamCollector;
import ru.lorvimex.tds.sdk.device.ParamStatus;
import ru.lorvimex.tds.sdk.crypto.CertificatesProvider;
import ru.lorvimex.tds.sdk.crypto.TransactionCertificates;
import ru.lorvimex.tds.sdk.log.LogLevel;
import ru.lorvimex.tds.sdk.log.Logger2;
import ru.lorvimex.tds.sdk.message.SdkParamsMessage;
import ru.lorvimex.tds.sdk.warning.WarningsStore;
import ru.lorvimex.tds.sdk.jose.JoseUtils;
import ru.lorvimex.tds.sdk.transaction.DefaultTransaction;
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization;

public final class ThreeDS2Service implements com.emvco3ds.sdk.spec.ThreeDS2Service {
    public Context context;
    public ConfigParameters configParameters;
    public UiCustomization uiCustomization;

    public ObjectMapper objectMapper;
    public String sdkParamsJson;
    public WarningsStore warningsStore;

    public CertificatesProvider certificatesProvider;

    /**
     * compareAndSet in initialize lets only one caller win. The flag is cleared again when setup
     * fails and on cleanup.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    @Override
    public DefaultTransaction createTransaction(String directoryServerId, String messageVersion) throws InvalidInputException, SDKNotInitializedException, SDKRuntimeException {
        ensureInitialized();

        // Only the exact string "2.1.0" is accepted, so "2.2.0" or null throws
        // InvalidInputException.
        if (!"2.1.0".equals(messageVersion)) {
            throw new InvalidInputException(String.format("Message version %s not supported", messageVersion));
        }

        String sdkAppId = configParameters.getParamValue("common", "sdkAppId");

        // Needs setCertificatesProvider to have been called; the provider is dereferenced
        // directly.
        TransactionCertificates certificates = certificatesProvider.getCerts(directoryServerId);
        PublicKey pub = certificates.getDeviceInfoCertificate().getPublicKey();
        String jwe;
        // The key type selects the JWE scheme. An EC key uses ECDH and also gets the directory
        // server id; an RSA key uses RSA encryption; any other key type is logged and rejected.
        if (pub instanceof ECPublicKey) {
            jwe = JoseUtils.encryptJweEcdh(sdkParamsJson, (ECPublicKey) pub, directoryServerId);
        } else if (pub instanceof RSAPublicKey) {
            jwe = JoseUtils.encryptJweRsa(sdkParamsJson, (RSAPublicKey) pub);
        } else {
            String msg = "Unable to create transaction: key for '" + directoryServerId + "' has unknown format";
            Logger2.log(LogLevel.ERROR, msg + " (" + pub.getAlgorithm() + "). Must be either RSAPublicKey (RSA) of ECPublicKey (EC).");
            throw new SDKRuntimeException(msg);
        }

        // The cast needs the customization passed to initialize to be an SdkUiCustomization or
        // null; any other implementation throws ClassCastException.
        return new DefaultTransaction(messageVersion, jwe, sdkAppId, (SdkUiCustomization) uiCustomization, objectMapper, certificates, context);
    }

    @Override
    public List<Warning> getWarnings() throws SDKNotInitializedException {
        ensureInitialized();
        // The raw double cast reinterprets the store's own list without copying it, so callers see
        // the same list instance.
        return (List<Warning>) (List) warningsStore.warnings;
    }

    public final void ensureInitialized() {
        if (!initialized.get()) {
            throw new SDKNotInitializedException("You must call initialize first.");
        }
    }

    @Override
    public void cleanup(Context context) throws SDKNotInitializedException {
        ensureInitialized();
        // Only the flag, params JSON and mapper are reset. context, configParameters and the
        // provider keep their values until the next initialize overwrites them.
        initialized.set(false);
        sdkParamsJson = null;
        objectMapper = null;
    }

    public CertificatesProvider getCertificatesProvider() {
        return certificatesProvider;
    }

    @Override
    public String getSDKVersion() throws SDKNotInitializedException, SDKRuntimeException {
        ensureInitialized();
        return "";
    }

    @Override
    public void initialize(Context context, ConfigParameters configParameters, String locale, UiCustomization uiCustomization) throws InvalidInputException, SDKAlreadyInitializedException, SDKRuntimeException {
        // The flag is set before any setup work, so a second or concurrent call fails at once. It
        // also makes getWarnings, which collectParamsJson calls, pass its check during setup.
        if (!initialized.compareAndSet(false, true)) {
            throw new SDKAlreadyInitializedException("Already initialized");
        }

        // The mapper is shared with every transaction. Empty strings become null objects, null for
        // primitives and duplicate tree keys fail, unknown properties are ignored, and nulls are
        // left out when writing.
        objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);
        objectMapper.configure(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES, true);
        objectMapper.configure(DeserializationFeature.FAIL_ON_READING_DUP_TREE_KEY, true);
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);

        this.context = context;
        this.uiCustomization = uiCustomization;
        this.configParameters = configParameters;

        try {
            this.warningsStore = new WarningsStore();
            // Warnings must be loaded before collectParamsJson, which copies their ids into the
            // params message.
            warningsStore.load(context);

            sdkParamsJson = collectParamsJson();
            Logger2.log(LogLevel.DEBUG, sdkParamsJson);
        } catch (Exception e) {
            // Clearing the flag on any failure lets the caller retry initialize instead of getting
            // SDKAlreadyInitializedException.
            initialized.set(false);
            throw new SDKRuntimeException(e);
        }
    }

    public void setCertificatesProvider(CertificatesProvider certificatesProvider) {
        this.certificatesProvider = certificatesProvider;
    }

    /**
     * Works only while the flag is set, because it calls getWarnings. Each parameter lands either
     * in values or in statuses, keyed by its name.
     */
    public final String collectParamsJson() throws JsonProcessingException {
        String sdkAppId = configParameters.getParamValue("common", "sdkAppId");
        DeviceParamCollector collector = new DeviceParamCollector(
                objectMapper, context, sdkAppId, ""
        );
        // Collect every device parameter, recording a status code for those that could not be read
        for (DeviceParam param : collector.params) {
            if (collector.hasPermissions(param)) {
                try {
                    DeviceParam.ValueCollector valueCollector = param.valueCollector;
                    // A parameter with no value collector is judged on whatever value it already
                    // holds.
                    if (valueCollector != null) {
                        valueCollector.collect(param);
                    }
                    // A value of "  " trims to empty, so it is recorded with the VALUE_IS_BLANK
                    // status instead of as a value.
                    if (param.value != null && !param.value.trim().isEmpty()) {
                        collector.values.put(param.name, param.value);
                    } else {
                        collector.statuses.put(param.name, ParamStatus.VALUE_IS_BLANK.code);
                    }
                } catch (SecurityException e) {
                    // A SecurityException during reading is reported like a missing permission
                    // rather than as unsupported.
                    collector.statuses.put(param.name, ParamStatus.PERMISSION_REQUIRED.code);
                } catch (Exception e) {
                    Logger2.log(LogLevel.ERROR, "Error collecting data", e);
                    collector.statuses.put(param.name, ParamStatus.PARAM_NOT_SUPPORTED.code);
                }
            } else {
                collector.statuses.put(param.name, ParamStatus.PERMISSION_REQUIRED.code);
            }
        }

        List<String> warningIds = new ArrayList<>();
        for (com.emvco3ds.sdk.spec.Warning warning : getWarnings()) {
            warningIds.add(warning.getID());
        }

        // The maps are wrapped in unmodifiable views before serialization.
        SdkParamsMessage paramsMessage = new SdkParamsMessage(
                Collections.unmodifiableMap(collector.values),
                Collections.unmodifiableMap(collector.statuses),
                warningIds
        );

        return objectMapper.writeValueAsString(paramsMessage);
    }
}
