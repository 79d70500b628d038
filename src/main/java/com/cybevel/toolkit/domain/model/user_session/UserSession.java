/*
 * Wraps a session's user id and token, and tells from the id's ending whether it is a development
 * or test user.
 */
package com.cybevel.toolkit.domain.model.user_session;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class UserSession {
    private final String userId;
    private final String token;
    private int expiresIn;

    public UserSession(String userId, String token, int expiresIn) {
        this.userId = userId;
        this.token = token;
        this.expiresIn = expiresIn;
    }

    public String getAlfaUser() {
        // For dev or test ids, cuts at the last "@", so "ops@dev" gives "ops" and "a@b@tst" gives
        // "a@b"; other ids return unchanged.
        return isDevelopmentUser() || isTestUser() ? userId.substring(0, userId.lastIndexOf("@")) : userId;
    }

    public boolean isDevelopmentUser() {
        return userId.endsWith("@dev");
    }

    public boolean isTestUser() {
        return userId.endsWith("@tst");
    }

    @SuppressWarnings("unused")
    public String getSuffix() {
        // Ids with neither ending get an empty suffix.
        String suffix = "";

        if (isDevelopmentUser()) {
            suffix = "@dev";
        } else if (isTestUser()) {
            suffix = "@tst";
        }

        return suffix;
    }
}
