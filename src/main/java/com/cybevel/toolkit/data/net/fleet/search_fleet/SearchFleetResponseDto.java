/*
 * Top of a fleet search reply; Gson turns the data array into fleet entries and leaves the list
 * null if the key is absent.
 */
package com.cybevel.toolkit.data.net.fleet.search_fleet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class SearchFleetResponseDto {

    @SerializedName("data")
    @Getter
    private List<SearchFleetResponseDataDto> data;
}
