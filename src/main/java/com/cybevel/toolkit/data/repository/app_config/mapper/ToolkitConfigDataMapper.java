/*
 * Converts a toolkit configuration response into a domain ToolkitConfig. It copies the
 * totalizer-deletion permission and marks success only when a response is present and reports
 * success.
 */
package com.cybevel.toolkit.data.repository.app_config.mapper;

import com.cybevel.toolkit.data.net.app_config.response.toolkit.ToolkitConfigResponseDto;
import org.apache.commons.lang3.BooleanUtils;
import com.cybevel.toolkit.domain.model.app_config.ToolkitConfig;

public class ToolkitConfigDataMapper {

    public ToolkitConfigDataMapper() {
    }

    public ToolkitConfig dataToModel(ToolkitConfigResponseDto toolkitConfigResponseDto) {
        ToolkitConfig toolkitConfig = new ToolkitConfig();

        // A null or unsuccessful response skips both setters, so the caller gets a fresh
        // ToolkitConfig whose success flag was never set to true. On success,
        // BooleanUtils.toBoolean yields a primitive boolean, turning a null Boolean or String into
        // false.
        if (toolkitConfigResponseDto != null && toolkitConfigResponseDto.isSuccess()) {

            toolkitConfig.setCanDeleteTotalizers(BooleanUtils.toBoolean(toolkitConfigResponseDto
                    .getToolkitConfigDto().getCanDeleteTotalizers()));

            toolkitConfig.setSuccess(true);
        }

        return toolkitConfig;
    }
}
