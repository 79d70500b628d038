/*
 * Gson-mapped order record; Lombok generates getters, equality and toString over all eight fields.
 */
package com.cybevel.toolkit.data.net.orders;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class OrdersResponseDataDto {
    @SerializedName("order_no")
    private int orderNo;

    @SerializedName("quantity")
    private int quantity;

    /**
     * Lombok names the getter isCredit() for a boolean field already prefixed with "is".
     */
    @SerializedName("isCredit")
    private boolean isCredit;

    @SerializedName("status")
    private int status;

    @SerializedName("creationUser")
    private String creationUser;

    @SerializedName("creationDate")
    private String creationDate;

    /**
     * The JSON keys, not the shortened Java names, decide the wire format, so these fields can be
     * renamed without changing parsing.
     */
    @SerializedName("lastUpdUser")
    private String lstUpdUser;

    @SerializedName("lastUpdDate")
    private String lstUpdDate;
}
