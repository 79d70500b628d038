/*
 * Wraps the shared toolkit response fields with the workshop charge entries listed under "data".
 */
package com.cybevel.toolkit.data.net.register_tk10;

import com.google.gson.annotations.SerializedName;
import com.cybevel.toolkit.data.net.app_config.response.ToolkitResponseDto;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Getter
@ToString
public class CheckTK10WorkshopListResponseDto extends ToolkitResponseDto {

    /**
     * Stays null if "data" is absent, so callers check before iterating.
     */
    @SerializedName("data")
    private List<CheckTK10WorkshopListDataResponseDto> data = null;
}
