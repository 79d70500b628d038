/*
 * Describes one workshop file parsed by Gson from JSON, with Lombok generating getters, toString
 * and an equality check that also covers the inherited response fields.
 */
package com.cybevel.toolkit.data.net.workshop.response;

import com.google.gson.annotations.SerializedName;
import com.cybevel.toolkit.data.net.app_config.response.ToolkitResponseDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class WorkshopFile extends ToolkitResponseDto {

    /**
     * Absent keys keep these initial values: ints read 0, missing strings hold the text "null",
     * and fileVersion stays a real null.
     */
    @SerializedName("file_id")
    private int fileId = 0;
    @SerializedName("device_type")
    private String deviceType = "null";
    @SerializedName("file_type")
    private String fileType = "null";
    @SerializedName("file_version")
    private String fileVersion = null;
    @SerializedName("file_sequence")
    private int fileSequence = 0;
    @SerializedName("file_name")
    private String fileName = "null";
}
