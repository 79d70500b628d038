/*
 * Gson reads a device-info reply into this class, wrapping a FullDeviceInfoDTO under data.
 */
package com.cybevel.toolkit.data.net.devices;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class DeviceInfoResponseDto {

    /**
     * The success flag is stored as registered and read via isRegistered().
     */
    @SerializedName("success")
    private boolean registered;

    @SerializedName("data")
    private FullDeviceInfoDTO data;
}
