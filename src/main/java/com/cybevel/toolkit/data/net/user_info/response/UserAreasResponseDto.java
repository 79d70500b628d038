/*
 * Gson reads the data key into a list of AreaResponseDto, alongside the inherited
 * ToolkitResponseDto fields. equals and hashCode also compare the inherited fields.
 */
package com.cybevel.toolkit.data.net.user_info.response;

import com.google.gson.annotations.SerializedName;
import com.cybevel.toolkit.data.net.app_config.response.ToolkitResponseDto;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class UserAreasResponseDto extends ToolkitResponseDto {

    @SerializedName("data")
    private List<AreaResponseDto> data;
}
