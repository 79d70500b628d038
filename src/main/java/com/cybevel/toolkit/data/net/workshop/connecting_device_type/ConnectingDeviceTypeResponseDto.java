/*
 * Carries the integer device type that Gson reads from a response's "type" key.
 */
package com.cybevel.toolkit.data.net.workshop.connecting_device_type;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ConnectingDeviceTypeResponseDto {
    /**
     * Stays -1 when the JSON has no type key.
     */
    @SerializedName(value = "type")
    private int type = -1;
}
