/*
 * Gson fills four language strings from the same-named JSON keys, and Lombok adds getters, equals,
 * hashCode and toString.
 */
package com.cybevel.toolkit.data.net.workshop.languages;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class LanguagesResponseDto {

    /**
     * A key that is missing from the JSON leaves its field null.
     */
    @SerializedName("language1")
    private String language1;

    @SerializedName("language2")
    private String language2;

    @SerializedName("language3")
    private String language3;

    @SerializedName("language4")
    private String language4;

}
