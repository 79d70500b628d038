/*
 * Passes fleet search parameters straight to the toolkit API and returns its response DTO stream.
 */
package com.cybevel.toolkit.data.repository.fleet.search_fleet.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.fleet.search_fleet.SearchFleetResponseDto;

import javax.inject.Inject;

import rx.Observable;

public class SearchFleetDataSource {

    private final ToolkitApiFactory toolkitApiFactory;

    @Inject
    public SearchFleetDataSource(ToolkitApiFactory toolkitApiFactory) {
        this.toolkitApiFactory = toolkitApiFactory;
    }

    public Observable<SearchFleetResponseDto> getSearchedFleet(int configurationId, int companyId, String taxId) {
        // The API object is requested from the factory on each call, and the three arguments are
        // forwarded in the same order.
        return toolkitApiFactory.createToolkitApi().getSearchFleetList(configurationId, companyId, taxId);
    }
}
