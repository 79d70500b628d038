/*
 * Mutable result with success flag, error code and message, filled through setters.
 */
package com.cybevel.toolkit.domain.model.change_password;

import lombok.Data;

@Data
public class ChangePasswordResponse {

    boolean success;
    int errorCode;
    String message;

    public ChangePasswordResponse() {
    }
}
