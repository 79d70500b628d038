/*
 * Adds a getter-only data payload to the toolkit response.
 */
package com.cybevel.toolkit.domain.model.workshop;

import com.cybevel.toolkit.domain.model.ToolkitResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class WorkshopFilesResponse extends ToolkitResponse {

    /**
     * Equality and hashing compare only this field, because Lombok leaves inherited fields out by
     * default.
     */
    private FileData data;

    public static class FileData {
    }
}
