/*
 * TK10 registration reply that adds a single string payload to the shared toolkit response.
 */
package com.cybevel.toolkit.data.net.register_tk10;

import com.google.gson.annotations.SerializedName;
import com.cybevel.toolkit.data.net.app_config.response.ToolkitResponseDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * callSuper = false makes equals compare only data and ignore the inherited response fields.
 */
@EqualsAndHashCode(callSuper = false)
@Getter
@ToString
public class RegisterTK10ResponseDto extends ToolkitResponseDto {

    @SerializedName("data")
    private String data;
}
