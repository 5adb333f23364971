/*
 * Each constant carries the code string sent in place of a parameter's value, in its final code
 * field.
 */
package ru.lorvimex.tds.sdk.device;

/**
 * EMVCo status codes of device parameters that are not sent.
 */
public enum ParamStatus {
    PARAM_NOT_SUPPORTED("RE02"),
    PERMISSION_REQUIRED("RE03"),
    VALUE_IS_BLANK("RE04");

    public final String code;

    ParamStatus(String code) {
        this.code = code;
    }
}
