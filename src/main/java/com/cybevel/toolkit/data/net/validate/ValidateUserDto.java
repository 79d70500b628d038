/*
 * Adds no fields; the validation reply is read through ToolkitResponseDto alone.
 */
package com.cybevel.toolkit.data.net.validate;

import com.cybevel.toolkit.data.net.app_config.response.ToolkitResponseDto;

public class ValidateUserDto extends ToolkitResponseDto {

}
