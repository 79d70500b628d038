/*
 * Carries a configuration reply's success flag, with Lombok generating the setter, equality and
 * toString.
 */
package com.cybevel.toolkit.domain.model.app_config;

import lombok.Data;

@Data
public class AppConfigResponse {
    private boolean success;

    public boolean isSuccess(){
        return success;
    }
}
