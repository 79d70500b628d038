/*
 * Converts between the domain device-registration models and their network DTOs in both
 * directions. A request model becomes a request DTO before sending, and a response DTO becomes a
 * response model that carries only the success flag.
 */
package com.cybevel.toolkit.data.repository.register_device.mapper;

import com.cybevel.toolkit.data.net.register_device.RegisterDeviceRequestDTO;
import com.cybevel.toolkit.data.net.register_device.RegisterDeviceResponseDTO;
import com.cybevel.toolkit.domain.model.register_device.RegisterDeviceRequest;
import com.cybevel.toolkit.domain.model.register_device.RegisterDeviceResponse;

public class RegisterDeviceMapper {

    /**
     * Transform DTO to entity Model
     */
    public RegisterDeviceResponse dataToModel(RegisterDeviceResponseDTO registerDeviceResponseDTO) {
        RegisterDeviceResponse registerDeviceResponse = new RegisterDeviceResponse();
        // The domain response receives nothing from the DTO except isSuccess.
        registerDeviceResponse.setSuccess(registerDeviceResponseDTO.isSuccess());

        return registerDeviceResponse;
    }

    /**
     * Transform from entity model to DTO object
     */
    public RegisterDeviceRequestDTO requestModelToData(RegisterDeviceRequest registerDeviceRequestModel) {
        // Arguments are passed in the order serial number, version, hardware version, SmartTD
        // user. The hardware version is turned into text with String.valueOf, so a value of 2 is
        // sent as "2".
        return new RegisterDeviceRequestDTO(registerDeviceRequestModel.getSerialNumber(),
                                                registerDeviceRequestModel.getVersion(),
                                                String.valueOf(registerDeviceRequestModel.getHardwareVersion()),
                                                registerDeviceRequestModel.getSmartTDUser());
    }

}
