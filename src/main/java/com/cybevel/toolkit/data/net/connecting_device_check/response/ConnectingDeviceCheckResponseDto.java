/*
 * Gson reads the connecting-device check reply into this class, with its data object nested as
 * ConnectingDeviceCheckResponseDataDto.
 */
package com.cybevel.toolkit.data.net.connecting_device_check.response;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ConnectingDeviceCheckResponseDto {

    /**
     * JSON key success lands in registered, so callers read it through isRegistered().
     */
    @SerializedName("success")
    private boolean registered;

    @SerializedName("data")
    private ConnectingDeviceCheckResponseDataDto data;
}
