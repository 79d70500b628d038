/*
 * Holds network connection settings that Gson reads from a response. Every value stays a string,
 * including the port and the coverage values, and callers must parse them themselves.
 */
package com.cybevel.toolkit.data.net.workshop.connection;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ConnectionResponseDto {
    @SerializedName(value = "msgCenter")
    private String msgCenter;
    /**
     * The JSON key is "apn", not the field name, so renaming this field keeps the mapping.
     */
    @SerializedName(value = "apn")
    private String apnGPRS;
    @SerializedName(value = "userGPRS")
    private String userGPRS;
    @SerializedName(value = "passwordGPRS")
    private String passwordGPRS;
    @SerializedName(value = "bravoIp")
    private String bravoIp;
    @SerializedName(value = "bravoPort")
    private String bravoPort;
    @SerializedName(value = "minCoverage")
    private String minCoverage;
    @SerializedName(value = "showCoverage")
    private String showCoverage;
}
