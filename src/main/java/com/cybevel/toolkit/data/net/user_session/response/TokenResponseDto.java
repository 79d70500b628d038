package com.cybevel.toolkit.data.net.user_session.response;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * OAuth token reply. It is not a ToolkitResponseDto envelope: a failed grant is told by error.
 */
@Getter
@EqualsAndHashCode
@ToString
public class TokenResponseDto {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("expires_in")
    private int expiresIn;

    @SerializedName("error")
    private String error;
}
