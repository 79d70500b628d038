/*
 * Adds a single string data payload, with Lombok accessors, to the fields of ToolkitResponse.
 */
package com.cybevel.toolkit.domain.model.register_tk10;

import com.cybevel.toolkit.domain.model.ToolkitResponse;

import lombok.Data;

@Data
public class RegisterTK10Response extends ToolkitResponse {
    private String data;
}
