/*
 * Builds a fresh domain Germany configuration from a network response, copying over only the
 * hasTSE flag; a null response fails with NullPointerException on the first getter call.
 */
package com.cybevel.toolkit.data.repository.germany;

import com.cybevel.toolkit.data.net.germany.GermanyResponseDto;
import com.cybevel.toolkit.domain.model.germany.GermanyConfig;

public class GermanyConfigDataMapper {

    public GermanyConfig dataToModel(GermanyResponseDto germanyResponseDto) {

        GermanyConfig germanyConfig = new GermanyConfig();
        germanyConfig.setHasTSE(germanyResponseDto.isHasTSE());

        return germanyConfig;
    }
}
