/*
 * Holds one JSON flag, activeTSE, stored as hasTSE; a missing key reads as false.
 */
package com.cybevel.toolkit.data.net.germany;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class GermanyResponseDto {
    @SerializedName("activeTSE")
    @Getter
    private boolean hasTSE;
}
