/*
 * Holds a street address with map coordinates. Gson reads and writes it as JSON using the key
 * given in each field's annotation, and it is Serializable.
 */
package com.cybevel.toolkit.domain.model.fleet.create_fleet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The generated constructor takes all nine fields in declaration order, so reordering fields
 * changes its argument order.
 */
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class Street implements Serializable {

    @SerializedName("street_name")
    private String streetName;

    /**
     * The JSON key is number, not street_number.
     */
    @SerializedName("number")
    private String streetNumber;

    @SerializedName("province_name")
    private String provinceName;

    @SerializedName("city_name")
    private String cityName;

    @SerializedName("town_name")
    private String townName;

    @SerializedName("municipality_name")
    private String municipalityName;

    @SerializedName("post_code")
    private String postCode;

    @SerializedName("coord_X")
    private float coordX;

    @SerializedName("coord_Y")
    private float coordY;

}
