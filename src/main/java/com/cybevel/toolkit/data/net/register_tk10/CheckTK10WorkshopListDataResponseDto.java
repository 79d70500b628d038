/*
 * One workshop entry of the TK10 check: an id plus available, used and offline charge counts and
 * an offline download limit.
 */
package com.cybevel.toolkit.data.net.register_tk10;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class CheckTK10WorkshopListDataResponseDto {
    @SerializedName("id")
    private String id;

    /**
     * Java names differ from the JSON keys; a missing key leaves the int at 0.
     */
    @SerializedName("available")
    private int availableCharges;

    @SerializedName("used")
    private int usedCharges;

    @SerializedName("offline")
    private int offlineCharges;

    @SerializedName("max_offline")
    private int maxOfflineDownloads;
}
