/*
 * Gson fills these fields from the JSON keys named, and a missing key leaves 0 or null. Lombok
 * adds getters, equals, hashCode and toString.
 */
package com.cybevel.toolkit.data.net.user_info.response;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class AreaResponseDto {

    @SerializedName("idArea")
    private int idArea;

    @SerializedName("area")
    private String area;

    @SerializedName("countryCode")
    private String countryCode;
}
