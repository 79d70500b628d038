/*
 * Carries the current and new password, set by the constructor and read through getters; having no
 * setters, the package-private fields can still be changed by same-package code.
 */
package com.cybevel.toolkit.domain.model.change_password;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ChangePasswordRequest {

    String currentPassword;
    String newPassword;

    public ChangePasswordRequest(
        String currentPassword,
        String newPassword
    ) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }

}
