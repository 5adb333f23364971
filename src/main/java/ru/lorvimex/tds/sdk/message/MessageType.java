/*
 * The messageType strings of the challenge flow. @JsonValue makes Jackson write "CReq", "CRes" or
 * "Erro", and these are also compared during validation.
 */
package ru.lorvimex.tds.sdk.message;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * EMVCo messageType values of the challenge flow.
 */
public enum MessageType {
    CREQ("CReq"), CRES("CRes"), ERROR("Erro");

    @JsonValue
    public final String strValue;

    MessageType(String strValue) {
        this.strValue = strValue;
    }
}
