/*
 * Lombok data holder pairing an entry name with an integer file type.
 */
package com.cybevel.toolkit.domain.model.tk10;

import lombok.Data;

@Data
public class DirectoryFile {
    private int fileType;
    private String name;
}
