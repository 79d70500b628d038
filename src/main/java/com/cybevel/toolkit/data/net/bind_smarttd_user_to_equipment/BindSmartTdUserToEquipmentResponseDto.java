/*
 * Gson reads the reply to binding a SmartTD user to equipment into this class. Lombok adds
 * read-only getters, equality and toString.
 */
package com.cybevel.toolkit.data.net.bind_smarttd_user_to_equipment;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class BindSmartTdUserToEquipmentResponseDto {
    @SerializedName("success")
    private boolean success;

    @SerializedName("errorCode")
    private int errorCode;

    @SerializedName("message")
    private String message;

    @SerializedName("total")
    private int total;

    /**
     * The data payload is a plain boolean, so Lombok exposes it as isData().
     */
    @SerializedName("data")
    private boolean data;
}
