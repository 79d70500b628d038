/*
 * Lombok data class holding one boolean flag, hasTSE, with generated accessors.
 */
package com.cybevel.toolkit.domain.model.germany;

import lombok.Data;

@Data
public class GermanyConfig {
    private boolean hasTSE;
}
