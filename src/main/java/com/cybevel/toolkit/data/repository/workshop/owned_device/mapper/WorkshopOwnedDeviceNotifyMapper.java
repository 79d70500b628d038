/*
 * Converts the notify call's response DTO into the domain response. Success and message go through
 * the constructor, and the error code is added only when the server sent one.
 */
package com.cybevel.toolkit.data.repository.workshop.owned_device.mapper;

import com.cybevel.toolkit.data.net.workshop.owned_device.WorkshopOwnedDeviceNotifyResponseDto;
import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDeviceNotifyResponse;

public class WorkshopOwnedDeviceNotifyMapper {

    public WorkshopOwnedDeviceNotifyResponse dataToModel(WorkshopOwnedDeviceNotifyResponseDto workshopOwnedDeviceNotifyResponseDto) {

        // The DTO must be non-null, since it is dereferenced at once.
        WorkshopOwnedDeviceNotifyResponse workshopOwnedDeviceNotifyResponse = new WorkshopOwnedDeviceNotifyResponse(workshopOwnedDeviceNotifyResponseDto.isSuccess(), workshopOwnedDeviceNotifyResponseDto.getMessage());

        if(workshopOwnedDeviceNotifyResponseDto.getErrorCode() != null) {

            // Integer.parseInt needs a decimal string: "404" becomes 404, while text such as "E1"
            // or an empty string throws NumberFormatException.
            workshopOwnedDeviceNotifyResponse.setErrorCode(Integer.parseInt(workshopOwnedDeviceNotifyResponseDto.getErrorCode()));
        }
        return workshopOwnedDeviceNotifyResponse;
    }
}
