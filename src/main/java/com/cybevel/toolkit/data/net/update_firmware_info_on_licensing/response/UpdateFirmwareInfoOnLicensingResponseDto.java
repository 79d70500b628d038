/*
 * Adds no fields: the reply is read entirely through the inherited ToolkitResponseDto fields.
 */
package com.cybevel.toolkit.data.net.update_firmware_info_on_licensing.response;

import com.cybevel.toolkit.data.net.app_config.response.ToolkitResponseDto;

public class UpdateFirmwareInfoOnLicensingResponseDto extends ToolkitResponseDto {

}
