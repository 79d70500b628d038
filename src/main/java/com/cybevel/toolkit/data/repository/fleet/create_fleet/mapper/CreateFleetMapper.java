/*
 * Copies the success flag, error code and message from the create-fleet network DTO into a new
 * domain CreateFleetResponse.
 */
package com.cybevel.toolkit.data.repository.fleet.create_fleet.mapper;

import com.cybevel.toolkit.data.net.fleet.create_fleet.CreateFleetResponseDto;
import com.cybevel.toolkit.domain.model.fleet.create_fleet.CreateFleetResponse;

public class CreateFleetMapper {
    public CreateFleetResponse dataToModel(CreateFleetResponseDto createFleetResponseDto) {
        // A new object is returned on each call, and only these three values are transferred.
        CreateFleetResponse createFleetResponse = new CreateFleetResponse();
        createFleetResponse.setSuccess(createFleetResponseDto.isSuccess());
        createFleetResponse.setErrorCode(createFleetResponseDto.getErrorCode());
        createFleetResponse.setMessage(createFleetResponseDto.getMessage());
        return createFleetResponse;
    }
}
