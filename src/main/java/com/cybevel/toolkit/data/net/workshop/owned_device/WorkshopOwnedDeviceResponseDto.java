/*
 * Extends ToolkitResponseDto by adding the device record that is nested under the JSON data key.
 */
package com.cybevel.toolkit.data.net.workshop.owned_device;

import com.google.gson.annotations.SerializedName;
import com.cybevel.toolkit.data.net.app_config.response.ToolkitResponseDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class WorkshopOwnedDeviceResponseDto extends ToolkitResponseDto {

    @SerializedName("data")
    private WorkshopOwnedDeviceDto workshopOwnedDeviceDto;

}
