/*
 * Turns the server response DTO into a domain ServerWorkshopOwnedDevice. It always returns a new
 * object, even when the nested DTO is absent; in that case the result keeps its default field
 * values. The ownership flag is copied whenever the nested DTO exists, while workshop id and
 * serial number are copied only when present.
 */
package com.cybevel.toolkit.data.repository.workshop.owned_device.mapper;

import com.cybevel.toolkit.data.net.workshop.owned_device.WorkshopOwnedDeviceDto;
import com.cybevel.toolkit.data.net.workshop.owned_device.WorkshopOwnedDeviceResponseDto;
import com.cybevel.toolkit.domain.model.workshop.owned_device.ServerWorkshopOwnedDevice;

public class WorkshopOwnedDeviceMapper {

    public ServerWorkshopOwnedDevice dataToModel(WorkshopOwnedDeviceResponseDto workshopOwnedDeviceResponseDto) {
        // The response itself must be non-null, because only the nested DTO is checked.
        WorkshopOwnedDeviceDto workshopOwnedDeviceDto = workshopOwnedDeviceResponseDto.getWorkshopOwnedDeviceDto();
        ServerWorkshopOwnedDevice serverWorkshopOwnedDevice = new ServerWorkshopOwnedDevice();

        if (workshopOwnedDeviceDto != null) {

            serverWorkshopOwnedDevice.setIsOwnedByWorkshop(workshopOwnedDeviceDto.getIsOwnedByWorkshop());

            if (workshopOwnedDeviceDto.getWorkshopId() != null) {
                serverWorkshopOwnedDevice.setWorkshopId(Integer.valueOf(workshopOwnedDeviceDto.getWorkshopId()));
            }

            // An empty serial is treated like null and leaves the model's serial unset.
            if (workshopOwnedDeviceDto.getSerialNumber() != null && workshopOwnedDeviceDto.getSerialNumber().length() > 0) {
                serverWorkshopOwnedDevice.setSerialNumber(workshopOwnedDeviceDto.getSerialNumber());
            }
        }

        return serverWorkshopOwnedDevice;
    }
}
