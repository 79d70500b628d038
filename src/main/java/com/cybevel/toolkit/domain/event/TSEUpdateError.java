/*
 * Field-less signal type; because @Data compares no fields, any two instances are equal.
 */
package com.cybevel.toolkit.domain.event;

import lombok.Data;

@Data
public class TSEUpdateError {
}
