/*
 * Receives up to four currency values that Gson maps from the keys currency1 through currency4 of
 * a response.
 */
package com.cybevel.toolkit.data.net.workshop.currencies;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class CurrenciesResponseDto {
    /**
     * A key missing from the JSON leaves its field null.
     */
    @SerializedName(value = "currency1")
    private String currency1;
    @SerializedName(value = "currency2")
    private String currency2;
    @SerializedName(value = "currency3")
    private String currency3;
    @SerializedName(value = "currency4")
    private String currency4;
}
