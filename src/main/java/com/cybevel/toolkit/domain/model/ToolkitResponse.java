/*
 * Base response with only a success flag and Lombok-generated accessors and equality.
 */
package com.cybevel.toolkit.domain.model;

import lombok.Data;

@Data
public class ToolkitResponse {

    private boolean success;

    public ToolkitResponse() {
    }
}
