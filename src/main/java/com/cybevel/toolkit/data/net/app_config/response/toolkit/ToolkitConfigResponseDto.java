/*
 * Configuration response: the shared envelope, plus the toolkit settings found under the JSON data
 * key.
 */
package com.cybevel.toolkit.data.net.app_config.response.toolkit;

import com.google.gson.annotations.SerializedName;
import com.cybevel.toolkit.data.net.app_config.response.ToolkitResponseDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Getter
@ToString
public class ToolkitConfigResponseDto extends ToolkitResponseDto {

    @SerializedName("data")
    private ToolkitConfigDto toolkitConfigDto;
}
