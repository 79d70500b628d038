/*
 * Gson fills nine int fields, three string fields and one boolean from the same-named JSON keys,
 * and Lombok adds getters, equality and toString.
 */
package com.cybevel.toolkit.data.net.workshop.prima;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class PrimaResponseDto {

    @SerializedName("decodeTx")
    private int decodeTx;

    @SerializedName("storeEvents")
    private int storeEvents;

    @SerializedName("blqMemFull")
    private int blqMemFull;

    @SerializedName("checkSendTrips")
    private int checkSendTrips;

    @SerializedName("prima")
    private int prima;

    @SerializedName("smartTd")
    private int smartTd;

    @SerializedName("ftpPrima")
    private String ftpPrima;

    @SerializedName("companyId")
    private int companyId;

    @SerializedName("shiftEvents")
    private int shiftEvents;

    @SerializedName("ignitionKeyEvents")
    private int ignitionKeyEvents;

    @SerializedName("ipHttp")
    private String ipHttp;

    /**
     * The port is kept as a string rather than a number, so any numeric use needs parsing first.
     */
    @SerializedName("portHttp")
    private String portHttp;

    /**
     * As a primitive boolean, an absent key leaves it false, unlike the boxed Boolean in
     * WorkshopOwnedDeviceDto.
     */
    @SerializedName("showPrima")
    private boolean showPrima;

}
