/*
 * Builds a domain ChangePasswordResponse by copying success, error code and message from the
 * network DTO. A null DTO throws NullPointerException, and every call returns a new object.
 */
package com.cybevel.toolkit.data.repository.change_password.mapper;

import com.cybevel.toolkit.data.net.change_password.ChangePasswordResponseDto;
import com.cybevel.toolkit.domain.model.change_password.ChangePasswordResponse;

public class ChangePasswordDataMapper {

    public ChangePasswordResponse dataToModel(ChangePasswordResponseDto dto) {
        final ChangePasswordResponse response = new ChangePasswordResponse();
        response.setSuccess(dto.isSuccess());
        response.setErrorCode(dto.getErrorCode());
        response.setMessage(dto.getMessage());
        return response;
    }
}
