/*
 * Gson-mapped description of an app package version, as returned by the version service. It holds
 * whether an update is required or mandatory, a tolerance in days, a sequence number, and the file
 * to download. Lombok supplies the getters, equality and toString.
 */
package com.cybevel.toolkit.data.net.apk_version.response;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ApkVersionDto {

    @SerializedName("package_required")
    private boolean packageRequired;

    @SerializedName("package_days_tolerance")
    private int packageDaysTolerance;

    @SerializedName("package_sequence")
    private int packageSequence;

    @SerializedName("package_version")
    private String packageVersion;

    @SerializedName("package_is_mandatory_version")
    private boolean packageIsMandatoryVersion;

    /**
     * Kept as the raw JSON string, with no date parsing at this layer.
     */
    @SerializedName("package_mandatory_version_date")
    private String packageMandatoryVersionDate;

    @SerializedName("file_name")
    private String fileName;
}
