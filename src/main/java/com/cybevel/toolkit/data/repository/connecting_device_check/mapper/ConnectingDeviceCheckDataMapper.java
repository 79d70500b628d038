/*
 * Turns a device check response into a ConnectingDeviceCheck by copying the registered flag and,
 * when a data block is present, its smartTDUser value.
 */
package com.cybevel.toolkit.data.repository.connecting_device_check.mapper;

import com.cybevel.toolkit.data.net.connecting_device_check.response.ConnectingDeviceCheckResponseDto;
import com.cybevel.toolkit.domain.model.connecting_device_check.ConnectingDeviceCheck;

public class ConnectingDeviceCheckDataMapper {

    public ConnectingDeviceCheckDataMapper() {
    }

    public ConnectingDeviceCheck dataToModel(ConnectingDeviceCheckResponseDto connectingDeviceCheckResponseDto) {
        ConnectingDeviceCheck connectingDeviceCheck = new ConnectingDeviceCheck();
        connectingDeviceCheck.setRegistered(connectingDeviceCheckResponseDto.isRegistered());

        // With no data block, setSmartTDUser is not called and the model keeps its default. The
        // registered flag is copied in both cases.
        if (connectingDeviceCheckResponseDto.getData() != null) {
            connectingDeviceCheck.setSmartTDUser(connectingDeviceCheckResponseDto.getData().getSmartTDUser());
        }

        return connectingDeviceCheck;
    }
}
