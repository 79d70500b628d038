/*
 * Copies the type value from a device type response into a new ConnectingDeviceTypeFile. The
 * response must not be null, which ConfigurationFilesDataMapper checks before calling.
 */
package com.cybevel.toolkit.data.repository.connecting_device_type.mapper;

import com.cybevel.toolkit.data.net.workshop.connecting_device_type.ConnectingDeviceTypeResponseDto;
import com.cybevel.toolkit.domain.model.connecting_device_type.ConnectingDeviceTypeFile;

public class ConnectingDeviceTypeFileMapper {

    public ConnectingDeviceTypeFile dataToModel(ConnectingDeviceTypeResponseDto response) {
        ConnectingDeviceTypeFile connectingDeviceTypeFile = new ConnectingDeviceTypeFile();
        connectingDeviceTypeFile.setType(response.getType());
        return connectingDeviceTypeFile;
    }

}
