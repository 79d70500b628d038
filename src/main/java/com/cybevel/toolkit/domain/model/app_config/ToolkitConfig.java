/*
 * Adds a flag for whether totalizers may be deleted to the inherited success flag.
 */
package com.cybevel.toolkit.domain.model.app_config;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ToolkitConfig extends AppConfigResponse{
    private boolean canDeleteTotalizers;

    public boolean isCanDeleteTotalizers(){
        return canDeleteTotalizers;
    }
}
