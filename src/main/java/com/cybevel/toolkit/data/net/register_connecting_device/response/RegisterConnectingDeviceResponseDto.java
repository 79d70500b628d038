/*
 * Gson-mapped reply to LicensingApi.registerDevice, turning capitalized JSON keys into
 * English-named fields that are read through getters.
 */
package com.cybevel.toolkit.data.net.register_connecting_device.response;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class RegisterConnectingDeviceResponseDto {
    /**
     * A primitive int, so a reply without "Codi" reads as 0.
     */
    @SerializedName("Codi")
    private int code;

    @SerializedName("Missatge")
    private String message;

    @SerializedName("NumSerial")
    private String serial;

    @SerializedName("MacAddress")
    private String address;

    @SerializedName("Pin")
    private String pin;
}
