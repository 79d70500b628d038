/*
 * Holds one keyboard setting that Gson reads from JSON, with Lombok adding a getter, equality and
 * toString.
 */
package com.cybevel.toolkit.data.net.workshop.keyboard;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class KeyboardResponseDto {

    @SerializedName("enableKeys9to12")
    private int enableKeys9to12;

}
