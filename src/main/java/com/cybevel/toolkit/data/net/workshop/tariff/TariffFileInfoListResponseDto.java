/*
 * Holds a response whose "data" array Gson parses into TariffFileInfoResponseDto items; Lombok
 * equality also compares the inherited ToolkitResponseDto fields.
 */
package com.cybevel.toolkit.data.net.workshop.tariff;

import com.google.gson.annotations.SerializedName;
import com.cybevel.toolkit.data.net.app_config.response.ToolkitResponseDto;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class TariffFileInfoListResponseDto extends ToolkitResponseDto {

    /**
     * Stays null if the response has no "data" key.
     */
    @SerializedName("data")
    private List<TariffFileInfoResponseDto> tariffFileInfoList;
}
