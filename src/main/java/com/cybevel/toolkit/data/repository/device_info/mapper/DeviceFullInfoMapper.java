/*
 * Turns a device-info response into a domain FullDeviceInfo. It returns null when the response
 * says the device is not registered. Otherwise it copies the identity fields, plus the device-type
 * fields when that block is present.
 */
package com.cybevel.toolkit.data.repository.device_info.mapper;

import com.cybevel.toolkit.data.net.devices.DeviceInfoResponseDto;
import com.cybevel.toolkit.data.net.devices.FullDeviceInfoDTO;
import com.cybevel.toolkit.domain.model.device.FullDeviceInfo;

public class DeviceFullInfoMapper {

    public FullDeviceInfo dataToModel(DeviceInfoResponseDto data){

        // Unregistered devices yield null instead of a model, and their payload is never read, so
        // callers can receive null.
        if(!data.isRegistered())
            return null;

        FullDeviceInfoDTO dto = data.getData();

        FullDeviceInfo model = new FullDeviceInfo();

        model.setSerialNumber(dto.getSerialNumber());
        model.setVersion(dto.getVersion());
        model.setHardwareVersion(dto.getHardwareVersion());
        model.setSmartTDUser(dto.getSmartTDUser());
        model.setMacAdress(dto.getMacAddress());

        // The device-type block is optional. When it is null, the type id, description, taximeter
        // and bluetooth fields keep whatever values a new FullDeviceInfo starts with.
        if(dto.getDeviceTypeDto() != null){
            model.setDeviceTypeID(dto.getDeviceTypeDto().getDeviceTypeId());
            model.setDescription(dto.getDeviceTypeDto().getDescription());
            model.setTaximeter(dto.getDeviceTypeDto().isTaximeter());
            model.setBluetooth(dto.getDeviceTypeDto().isBluetooth());
        }

        return model;
    }
}
