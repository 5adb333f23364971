package ru.pelvovia.app.client.common.network.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class CloudTokenResponse {

    /** Токен доступа */
    @JsonProperty(value = "access_token")
    private String accessToken;

    /** Тип действующего токена */
    @JsonProperty(value = "token_type")
    private String tokenType;

    /** Токен обновления токена заканчивающего свой срок действия. */
    @JsonProperty(value = "refresh_token")
    private String refreshToken;

    /** Время, в течение которого действует текущий токен. */
    @JsonProperty(value = "expires_in")
    private Long expiresIn;

    /**
     * Bound by field name, so the JSON key is "scope".
     */
    private String scope;
}
