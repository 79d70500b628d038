/*
 * Copies the success flag, error code and message of a network DTO for binding a user to equipment
 * into a new domain response.
 */
package com.cybevel.toolkit.data.repository.bind_smarttd_user_to_equipment.mapper;

import com.cybevel.toolkit.data.net.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentResponseDto;
import com.cybevel.toolkit.domain.model.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentResponse;

public class BindSmartTdUserToEquipmentDataMapper {

    /**
     * A null DTO throws NullPointerException at the first getter.
     */
    public BindSmartTdUserToEquipmentResponse dataToModel(BindSmartTdUserToEquipmentResponseDto dto) {
        final BindSmartTdUserToEquipmentResponse response = new BindSmartTdUserToEquipmentResponse();
        response.setSuccess(dto.isSuccess());
        response.setErrorCode(dto.getErrorCode());
        response.setMessage(dto.getMessage());
        return response;
    }
}
