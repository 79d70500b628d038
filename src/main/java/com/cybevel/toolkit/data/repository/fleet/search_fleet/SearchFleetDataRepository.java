/*
 * Runs a fleet search by unpacking a SearchFleetRequest into the data source's three query values,
 * then turns the single response DTO into a list of domain SearchFleetResponse objects.
 */
package com.cybevel.toolkit.data.repository.fleet.search_fleet;

import com.cybevel.toolkit.data.repository.fleet.search_fleet.datasource.SearchFleetDataSource;
import com.cybevel.toolkit.data.repository.fleet.search_fleet.mapper.SearchFleetMapper;
import com.cybevel.toolkit.domain.model.fleet.search_fleet.SearchFleetRequest;
import com.cybevel.toolkit.domain.model.fleet.search_fleet.SearchFleetResponse;
import com.cybevel.toolkit.domain.repository.SearchFleetRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SearchFleetDataRepository implements SearchFleetRepository {

    private SearchFleetDataSource dataSource;

    @Inject
    public SearchFleetDataRepository(SearchFleetDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Observable<List<SearchFleetResponse>> getFleetList(SearchFleetRequest searchFleetRequest) {

        // The request is split into configurationId, companyId and taxId in that order, matching
        // getSearchedFleet's parameters; because both ids are ints, swapping them would still
        // compile but would send each id in the other's place.
        return dataSource.getSearchedFleet(searchFleetRequest.getConfigurationId(),
                searchFleetRequest.getCompanyId(), searchFleetRequest.getTaxId()).map(response -> {
            SearchFleetMapper searchFleetMapper = new SearchFleetMapper();
            return searchFleetMapper.dataToModel(response);
        });

    }
}
