/*
 * One device type entry: numeric id, description and two capability flags.
 */
package com.cybevel.toolkit.data.net.devices;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class DeviceTypesDto {

    @SerializedName("deviceTypeId")
    private int deviceTypeId;

    @SerializedName("description")
    private String description;

    /**
     * The JSON keys isTaximeter and isBluetooth drop their is prefix here, so the Lombok getters
     * become isTaximeter() and isBluetooth().
     */
    @SerializedName("isTaximeter")
    private boolean taximeter;

    @SerializedName("isBluetooth")
    private boolean bluetooth;

}
