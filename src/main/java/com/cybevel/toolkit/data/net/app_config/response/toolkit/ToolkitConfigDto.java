/*
 * Gson-mapped toolkit configuration holding a single server flag, read from an uppercase JSON key.
 */
package com.cybevel.toolkit.data.net.app_config.response.toolkit;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ToolkitConfigDto {

    /**
     * Kept as an int rather than a boolean, so callers must interpret the number themselves.
     */
    @SerializedName("PERMITE_BORRAR_TOTALIZADORES")
    private int canDeleteTotalizers;
}
