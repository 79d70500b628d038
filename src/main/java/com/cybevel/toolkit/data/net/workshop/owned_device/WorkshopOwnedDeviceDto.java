/*
 * Gson reads a device's serial number, workshop id and ownership flag from JSON, and
 * WorkshopOwnedDeviceResponseDto nests this record under its data key.
 */
package com.cybevel.toolkit.data.net.workshop.owned_device;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class WorkshopOwnedDeviceDto {

    @SerializedName("serial_number")
    String serialNumber;

    @SerializedName("workshopId")
    String workshopId;

    /**
     * Because this is a boxed Boolean, an absent or null value stays null rather than becoming
     * false.
     */
    @SerializedName("isOwnedByWorkshop")
    Boolean isOwnedByWorkshop;

}
