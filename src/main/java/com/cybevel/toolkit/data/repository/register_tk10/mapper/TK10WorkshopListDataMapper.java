/*
 * Turns the workshop list DTO into domain entries, one per element of the DTO's data list, copying
 * the id and the four charge and download counters field by field.
 */
package com.cybevel.toolkit.data.repository.register_tk10.mapper;

import com.cybevel.toolkit.data.net.register_tk10.CheckTK10WorkshopListDataResponseDto;
import com.cybevel.toolkit.data.net.register_tk10.CheckTK10WorkshopListResponseDto;
import com.cybevel.toolkit.domain.model.register_tk10.CheckTK10WorkshopListResponse;

import java.util.ArrayList;
import java.util.List;

public class TK10WorkshopListDataMapper {

    public TK10WorkshopListDataMapper() {
    }

    public List<CheckTK10WorkshopListResponse> dataToModel(CheckTK10WorkshopListResponseDto data) {
        // An empty data list gives an empty result; entries keep the DTO's order, so three DTO
        // elements give three entries in that order.
        List<CheckTK10WorkshopListResponse> responseList = new ArrayList<>();
        // A null DTO, a null data list or a null element throws NullPointerException here.
        for (CheckTK10WorkshopListDataResponseDto dataResponse : data.getData()) {
            CheckTK10WorkshopListResponse response = new CheckTK10WorkshopListResponse();
            response.setId(dataResponse.getId());
            response.setAvailableCharges(dataResponse.getAvailableCharges());
            response.setUsedCharges(dataResponse.getUsedCharges());
            response.setOfflineCharges(dataResponse.getOfflineCharges());
            response.setMaxOfflineDownloads(dataResponse.getMaxOfflineDownloads());
            responseList.add(response);
        }

        return responseList;
    }
}
