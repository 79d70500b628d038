/*
 * Nested data object of the connecting-device check reply, holding only the smartTDUser string.
 */
package com.cybevel.toolkit.data.net.connecting_device_check.response;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ConnectingDeviceCheckResponseDataDto {

    @SerializedName("smartTDUser")
    private String smartTDUser;
}
