/*
 * Flattens a search response DTO into a list of domain SearchFleetResponse objects, one per entry
 * in its data list, copying identity, contact and street fields.
 */
package com.cybevel.toolkit.data.repository.fleet.search_fleet.mapper;

import com.cybevel.toolkit.data.net.fleet.search_fleet.SearchFleetResponseDataDto;
import com.cybevel.toolkit.data.net.fleet.search_fleet.SearchFleetResponseDto;
import com.cybevel.toolkit.domain.model.fleet.search_fleet.SearchFleetResponse;

import java.util.ArrayList;
import java.util.List;

public class SearchFleetMapper {
    public List<SearchFleetResponse> dataToModel(SearchFleetResponseDto searchFleetResponseDto) {
        // The list starts empty, so a response whose data list is empty maps to an empty list
        // rather than null.
        List<SearchFleetResponse> searchFleetResponseList = new ArrayList<>();

        // Each entry yields exactly one model; for example, two data entries give a two-element
        // list in the same order.
        for (SearchFleetResponseDataDto searchFleetResponseDataDto : searchFleetResponseDto.getData()) {
            SearchFleetResponse searchFleetResponse = new SearchFleetResponse();
            // The street is copied into the model's own Street type in constructor order: name,
            // number, province, city, town, municipality, post code, then the X and Y coordinates.
            SearchFleetResponse.Street street = new SearchFleetResponse.Street(
                    searchFleetResponseDataDto.getStreet().getStreetName(),
                    searchFleetResponseDataDto.getStreet().getStreetNumber(),
                    searchFleetResponseDataDto.getStreet().getProvinceName(),
                    searchFleetResponseDataDto.getStreet().getCityName(),
                    searchFleetResponseDataDto.getStreet().getTownName(),
                    searchFleetResponseDataDto.getStreet().getMunicipalityName(),
                    searchFleetResponseDataDto.getStreet().getPostCode(),
                    searchFleetResponseDataDto.getStreet().getCoordX(),
                    searchFleetResponseDataDto.getStreet().getCoordY());

            // The scalar fields are copied one to one from the DTO entry.
            searchFleetResponse.setConfigurationId(searchFleetResponseDataDto.getConfigurationId());
            searchFleetResponse.setCompanyId(searchFleetResponseDataDto.getCompanyId());
            searchFleetResponse.setFleetId(searchFleetResponseDataDto.getFleetId());
            searchFleetResponse.setName(searchFleetResponseDataDto.getName());
            searchFleetResponse.setTaxId(searchFleetResponseDataDto.getTaxId());
            searchFleetResponse.setPhone(searchFleetResponseDataDto.getPhone());
            searchFleetResponse.setMobile(searchFleetResponseDataDto.getMobile());
            searchFleetResponse.setEmail(searchFleetResponseDataDto.getEmail());
            // Attaches the Street built above; a new one is created for each entry, so no two
            // models share one.
            searchFleetResponse.setStreet(street);

            searchFleetResponseList.add(searchFleetResponse);
        }

        return searchFleetResponseList;
    }
}
