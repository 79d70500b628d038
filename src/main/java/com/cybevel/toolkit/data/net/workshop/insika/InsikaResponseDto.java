/*
 * Holds settings that Gson reads from a response, mixing integer fields, the string pauseAutMin
 * and the boolean showInsika.
 */
package com.cybevel.toolkit.data.net.workshop.insika;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class InsikaResponseDto {
    @SerializedName(value = "insika")
    private int insika;
    @SerializedName(value = "pauseAllowed")
    private int pauseAllowed;
    @SerializedName(value = "keyboardVAT")
    private int keyboardVAT;

    @SerializedName(value = "pauseAutMin")
    private String pauseAutMin;

    /**
     * If the JSON omits showInsika, it stays false, and the int fields likewise stay 0.
     */
    @SerializedName(value = "showInsika")
    private boolean showInsika = false;
}
