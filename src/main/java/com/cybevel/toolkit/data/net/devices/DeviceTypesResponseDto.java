/*
 * Gson reads the device-type list reply into this class, adding a data list to the fields
 * inherited from ToolkitResponseDto.
 */
package com.cybevel.toolkit.data.net.devices;

import com.google.gson.annotations.SerializedName;
import com.cybevel.toolkit.data.net.app_config.response.ToolkitResponseDto;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * callSuper makes equals and hashCode also compare the inherited fields.
 */
@EqualsAndHashCode(callSuper = true)
@Getter
@ToString
public class DeviceTypesResponseDto extends ToolkitResponseDto {

    /**
     * Gson leaves this null when the data key is absent.
     */
    @SerializedName("data")
    private List<DeviceTypesDto> data;
}
