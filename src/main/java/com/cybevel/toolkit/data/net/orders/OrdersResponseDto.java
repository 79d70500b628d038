/*
 * Wraps the shared toolkit response fields with a list of order records under the "data" key.
 */
package com.cybevel.toolkit.data.net.orders;

import com.google.gson.annotations.SerializedName;
import com.cybevel.toolkit.data.net.app_config.response.ToolkitResponseDto;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * callSuper = true makes equals and hashCode include the inherited response fields.
 */
@EqualsAndHashCode(callSuper = true)
@Getter
@ToString
public class OrdersResponseDto extends ToolkitResponseDto {
    @SerializedName("data")
    private List<OrdersResponseDataDto> data = null;
}
