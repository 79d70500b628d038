/*
 * Names a configuration file and its numeric id, with Lombok accessors.
 */
package com.cybevel.toolkit.domain.model.workshop;

import lombok.Data;

@Data
public class ConfigurationFileInfo {
    private String name;
    private int id;
}
