/*
 * Gson fills this fleet-creation reply by reflection, since it has no setters; Lombok adds
 * getters, equality and toString.
 */
package com.cybevel.toolkit.data.net.fleet.create_fleet;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class CreateFleetResponseDto {

    @SerializedName("success")
    @Getter
    private boolean success;

    @SerializedName("errorCode")
    @Getter
    private int errorCode;

    @SerializedName("message")
    @Getter
    private String message;

    @SerializedName("total")
    @Getter
    private int total;

    /**
     * Parsed as a plain int, so a non-numeric JSON value here fails parsing.
     */
    @SerializedName("data")
    @Getter
    private int data;
}
