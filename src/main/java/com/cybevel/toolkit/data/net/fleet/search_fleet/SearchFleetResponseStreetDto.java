/*
 * Address of a searched fleet: Gson maps the snake_case JSON keys onto camelCase fields by
 * reflection, and Lombok adds getters, equality and toString.
 */
package com.cybevel.toolkit.data.net.fleet.search_fleet;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class SearchFleetResponseStreetDto {

    @SerializedName("street_name")
    @Getter
    String streetName;

    @SerializedName("number")
    @Getter
    String streetNumber;

    @SerializedName("province_name")
    @Getter
    String provinceName;

    @SerializedName("city_name")
    @Getter
    String cityName;

    @SerializedName("town_name")
    @Getter
    String townName;

    @SerializedName("municipality_name")
    @Getter
    String municipalityName;

    @SerializedName("post_code")
    @Getter
    String postCode;

    /**
     * Primitive floats default to 0 when the key is absent, so a missing coordinate cannot be told
     * apart from a real 0.
     */
    @SerializedName("coord_X")
    @Getter
    float coordX;

    @SerializedName("coord_Y")
    @Getter
    float coordY;
}
