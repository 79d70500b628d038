/*
 * Gson fills these three fields from the matching JSON keys, and an absent key leaves false or 0.
 * Lombok adds getters, equality and toString.
 */
package com.cybevel.toolkit.data.net.workshop.amount_options;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class AmountOptionsResponseDto {

    @SerializedName("showAmountOptions")
    private boolean showAmountOptions;

    @SerializedName("enterTips")
    private int enterTips;

    @SerializedName("enterTolls")
    private int enterTolls;
}
