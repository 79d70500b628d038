/*
 * Describes the state of one tariff and its map as Gson reads it from JSON, with Lombok getters,
 * equality over all fields, and toString.
 */
package com.cybevel.toolkit.data.net.workshop.tariff;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class TariffStateInfoResponseDto {

    @SerializedName("tariffId")
    private String tariffId;
    @SerializedName("tariffCode")
    private String tariffCode;
    @SerializedName("description")
    private String description;
    @SerializedName("closingDateTime")
    private String closingDateTime;
    @SerializedName("tariffStateId")
    private int tariffStateId;
    @SerializedName("tariffStateEnum")
    private String tariffStateEnum;
    /**
     * Lombok drops the "is" prefix for boolean getters, so the accessor is
     * isPendingValidationMap() rather than isIsPendingValidationMap().
     */
    @SerializedName("isPendingValidationMap")
    private boolean isPendingValidationMap;
    @SerializedName("mapStateId")
    private int mapStateId;
    @SerializedName("mapStateEnum")
    private String mapStateEnum;
}
