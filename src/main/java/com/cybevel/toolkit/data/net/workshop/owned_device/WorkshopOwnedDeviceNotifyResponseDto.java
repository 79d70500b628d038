/*
 * Declares no fields beyond those it inherits from ToolkitResponseDto.
 */
package com.cybevel.toolkit.data.net.workshop.owned_device;

import com.cybevel.toolkit.data.net.app_config.response.ToolkitResponseDto;

public class WorkshopOwnedDeviceNotifyResponseDto extends ToolkitResponseDto {
}
