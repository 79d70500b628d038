/*
 * Converts the device-types response payload into a list of DevicesResponse models, one per entry,
 * kept in the payload's order.
 */
package com.cybevel.toolkit.data.repository.devices.mapper;

import com.cybevel.toolkit.data.net.devices.DeviceTypesDto;
import com.cybevel.toolkit.data.net.devices.DeviceTypesResponseDto;
import com.cybevel.toolkit.domain.model.device.DevicesResponse;

import java.util.ArrayList;
import java.util.List;

public class DevicesDataMapper {

    /**
     * An empty payload gives an empty list, and duplicate entries become separate items. A null
     * payload or a null entry throws a NullPointerException inside the loop.
     */
    public List<DevicesResponse> dataToModel(DeviceTypesResponseDto data){

        List<DevicesResponse> list = new ArrayList<>();

        for(DeviceTypesDto dto: data.getData()){

            DevicesResponse devicesResponse = new DevicesResponse();
            devicesResponse.setDeviceTypeId(dto.getDeviceTypeId());
            devicesResponse.setDescription(dto.getDescription());
            devicesResponse.setTaximeter(dto.isTaximeter());
            devicesResponse.setBluetooth(dto.isBluetooth());
            list.add(devicesResponse);
        }
        return list;
    }
}
