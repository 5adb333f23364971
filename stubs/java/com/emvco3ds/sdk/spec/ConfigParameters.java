// Stand-in for the EMVCo 3-D Secure SDK specification package (com.emvco3ds.sdk.spec), which no
// repository serves; written from its callers in ru.lorvimex.tds.sdk.
package com.emvco3ds.sdk.spec;

import java.util.HashMap;
import java.util.Map;

/**
 * Configuration values of the SDK, by group and name.
 */
public class ConfigParameters {
    private final Map<String, String> params = new HashMap<>();

    public void addParam(String group, String paramName, String paramValue) {
        // A null group or name just becomes part of the key here, while the specification's
        // addParam throws InvalidInputException for a null paramName.
        params.put(group + '/' + paramName, paramValue);
    }

    public String getParamValue(String group, String paramName) {
        return params.get(group + '/' + paramName);
    }
}
