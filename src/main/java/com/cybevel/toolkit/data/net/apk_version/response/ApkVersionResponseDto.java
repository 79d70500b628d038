/*
 * Version-check response: the common envelope fields, plus the version details carried under the
 * JSON data key.
 */
package com.cybevel.toolkit.data.net.apk_version.response;

import com.google.gson.annotations.SerializedName;
import com.cybevel.toolkit.data.net.app_config.response.ToolkitResponseDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Getter
@ToString
public class ApkVersionResponseDto extends ToolkitResponseDto {

    /**
     * Stays null when the JSON has no data object.
     */
    @SerializedName("data")
    private ApkVersionDto apkVersionDto;
}
