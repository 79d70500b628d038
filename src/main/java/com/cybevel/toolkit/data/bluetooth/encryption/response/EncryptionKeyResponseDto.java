/*
 * Gson model of the key response, each field filled from the JSON property named in its
 * annotation, with Lombok-generated getters, equals, hashCode and toString.
 */
package com.cybevel.toolkit.data.bluetooth.encryption.response;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Class that represents an EncryptionKeyResponseDto.
 */

@Getter
@EqualsAndHashCode
@ToString
public class EncryptionKeyResponseDto {

    @SerializedName("success")
    private boolean success;
    @SerializedName("errorCode")
    private int errorCode;
    @SerializedName("message")
    private String message;
    @SerializedName("total")
    private int total;
    /**
     * Base64 key text that RC4 decodes.
     */
    @SerializedName("data")
    private String data;

}
