/*
 * Carries the configuration id, company id and tax id used to search for a fleet. They are set by
 * the constructor and read through generated getters.
 */
package com.cybevel.toolkit.domain.model.fleet.search_fleet;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class SearchFleetRequest {

    public SearchFleetRequest(int configurationId, int companyId, String taxId) {
        this.configurationId = configurationId;
        this.companyId = companyId;
        this.taxId = taxId;
    }

    /**
     * Package-private and non-final, so classes in this package can still change them.
     */
    int configurationId;
    int companyId;
    String taxId;

}
