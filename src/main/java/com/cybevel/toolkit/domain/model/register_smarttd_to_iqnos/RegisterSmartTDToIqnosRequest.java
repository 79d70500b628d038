/*
 * Immutable Lombok value object carrying the user and password for a SmartTD-to-Iqnos registration
 * request.
 */
package com.cybevel.toolkit.domain.model.register_smarttd_to_iqnos;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class RegisterSmartTDToIqnosRequest {
    /**
     * The generated constructor takes user first, then password.
     */
    private String user, password;
}
