/*
 * Carries one version string, which Gson reads from the JSON key "version".
 */
package com.cybevel.toolkit.data.bluetooth.fake_taximeter;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class FakeTaximeterVersionDto {

    @SerializedName("version")
    private String version;
}
