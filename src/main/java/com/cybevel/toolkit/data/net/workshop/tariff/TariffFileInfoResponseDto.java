/*
 * Describes one tariff file entry parsed by Gson, nesting an area and a list of device types that
 * Lombok equality compares through their own equals.
 */
package com.cybevel.toolkit.data.net.workshop.tariff;

import com.google.gson.annotations.SerializedName;
import com.cybevel.toolkit.data.net.devices.DeviceTypesDto;
import com.cybevel.toolkit.data.net.user_info.response.AreaResponseDto;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class TariffFileInfoResponseDto {

    @SerializedName("tariffId")
    private String tariffId;
    @SerializedName("tariffCode")
    private String tariffCode;
    @SerializedName("tariffArea")
    private AreaResponseDto tariffArea;
    @SerializedName("description")
    private String description;
    /**
     * With no annotation, Gson reads this from a JSON key spelled exactly like the field name; if
     * that key is absent, the initial "3" remains.
     */
    private String IdTaximeterOnTariffWeb="3";
    @SerializedName("deviceTypes")
    private List<DeviceTypesDto> deviceTypes;
    @SerializedName("closingDate")
    private String closingDate;
    @SerializedName("checksum")
    private String checksum;
}
