/*
 * Gson reads the change-password reply into this class, with the same success, errorCode, message,
 * total and boolean data fields as other replies.
 */
package com.cybevel.toolkit.data.net.change_password;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ChangePasswordResponseDto {
    @SerializedName("success")
    private boolean success;

    @SerializedName("errorCode")
    private int errorCode;

    @SerializedName("message")
    private String message;

    @SerializedName("total")
    private int total;

    /**
     * A boolean payload gets a Lombok getter named isData() rather than getData().
     */
    @SerializedName("data")
    private boolean data;
}
