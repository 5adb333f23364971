// Stand-in for the EMVCo 3-D Secure SDK specification package (com.emvco3ds.sdk.spec), which no
// repository serves; written from its callers in ru.lorvimex.tds.sdk.
package com.emvco3ds.sdk.spec;

import android.content.Context;

import java.util.List;

public interface ThreeDS2Service {
    void initialize(Context context, ConfigParameters configParameters, String locale, UiCustomization uiCustomization);

    Transaction createTransaction(String directoryServerID, String messageVersion);

    void cleanup(Context context);

    String getSDKVersion();

    List<Warning> getWarnings();
}
