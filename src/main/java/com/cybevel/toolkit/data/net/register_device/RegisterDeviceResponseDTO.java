/*
 * Empty subclass of ToolkitResponseDto that types the register-device reply, which carries only
 * inherited fields.
 */
package com.cybevel.toolkit.data.net.register_device;

import com.cybevel.toolkit.data.net.app_config.response.ToolkitResponseDto;

public class RegisterDeviceResponseDTO extends ToolkitResponseDto {

}
