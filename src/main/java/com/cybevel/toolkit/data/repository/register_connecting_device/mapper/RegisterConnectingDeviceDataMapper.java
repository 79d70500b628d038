/*
 * Copies a register-connecting-device network response DTO into a new domain response model, field
 * by field, and logs the address first. The single method keeps no state, so one instance can be
 * reused across calls.
 */
package com.cybevel.toolkit.data.repository.register_connecting_device.mapper;

import com.cybevel.toolkit.data.net.register_connecting_device.response.RegisterConnectingDeviceResponseDto;
import com.cybevel.toolkit.domain.model.register_connecting_device.RegisterConnectingDeviceResponse;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

public class RegisterConnectingDeviceDataMapper {

    /**
     * Transform from DTO to Entity
     */
    public RegisterConnectingDeviceResponse dataToModel(RegisterConnectingDeviceResponseDto
                                                                registerConnectingDeviceResponseDto) {
        RegisterConnectingDeviceResponse registerConnectingDeviceResponse = new RegisterConnectingDeviceResponse();
        // The debug log reads the DTO's address before any field is copied, so a null DTO throws a
        // NullPointerException here and no model is returned.
        IfacLogger.d("RegisterConnectingDeviceDataMapper","deviceDataToModel: " + registerConnectingDeviceResponseDto.getAddress());
        registerConnectingDeviceResponse.setCode(registerConnectingDeviceResponseDto.getCode());
        registerConnectingDeviceResponse.setMessage(registerConnectingDeviceResponseDto.getMessage());
        registerConnectingDeviceResponse.setSerial(registerConnectingDeviceResponseDto.getSerial());
        registerConnectingDeviceResponse.setPin(registerConnectingDeviceResponseDto.getPin());
        registerConnectingDeviceResponse.setAddress(registerConnectingDeviceResponseDto.getAddress());
        return registerConnectingDeviceResponse;
    }


}
