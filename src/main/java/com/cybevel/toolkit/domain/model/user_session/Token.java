/*
 * Holds a success flag and an expiry value with Lombok accessors.
 */
package com.cybevel.toolkit.domain.model.user_session;

import lombok.Data;

@Data
public class Token {
    private boolean success;
    private int expiresIn;
}
