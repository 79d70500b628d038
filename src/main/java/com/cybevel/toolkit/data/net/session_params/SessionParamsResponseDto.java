/*
 * Wraps session parameters in the shared toolkit response envelope, with the JSON "data" object
 * deserialized into SessionParamsDto. Equality ignores the inherited envelope fields.
 */
package com.cybevel.toolkit.data.net.session_params;

import com.google.gson.annotations.SerializedName;
import com.cybevel.toolkit.data.net.app_config.response.ToolkitResponseDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = false)
@Getter
public class SessionParamsResponseDto extends ToolkitResponseDto {

  @SerializedName("data") private SessionParamsDto sessionParamsDto;
}
