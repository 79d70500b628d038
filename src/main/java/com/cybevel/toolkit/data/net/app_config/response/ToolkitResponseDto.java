/*
 * Common JSON envelope shared by toolkit responses, covering the success flag, error code, message
 * and total count.
 */
package com.cybevel.toolkit.data.net.app_config.response;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ToolkitResponseDto {

    @SerializedName("success")
    private boolean success;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("message")
    private String message;

    /**
     * A missing total deserializes as zero.
     */
    @SerializedName("total")
    private int total;
}
