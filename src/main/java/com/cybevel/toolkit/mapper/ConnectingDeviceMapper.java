/*
 * Converts between the connecting-device view model and the ConnectingDevice domain object by
 * splitting or joining a name of the form type-serial.
 */
package com.cybevel.toolkit.mapper;

import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.hardware_model.HardwareModel;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;

public class ConnectingDeviceMapper {

    public ConnectingDevice modelToData(ConnectingDeviceViewModel model) {
        ConnectingDevice connectingDevice = new ConnectingDevice();
        connectingDevice.setAddress(model.getAddress());
        // For the name TK10-123456 the type is TK10 and the serial is 123456. With no dash, the
        // type is the whole name and the serial becomes 000000.
        connectingDevice.setType(model.getName().split("-")[0]);
        connectingDevice.setSerialNumber(model.getName().split("-").length > 1 ? model.getName().split("-")[1] : "000000");
        connectingDevice.setSmartTDUser(model.getSmartTDUser());
        connectingDevice.setHardwareModel(new HardwareModel());
        connectingDevice.setPin(model.getPin());

        return connectingDevice;
    }

    public ConnectingDeviceViewModel dataToModel(ConnectingDevice connectingDevice) {
        ConnectingDeviceViewModel model = new ConnectingDeviceViewModel();
        // Rebuilds the type-serial name but sets only name and address, so pin and the smart TD
        // user flag are left unset.
        model.setName(connectingDevice.getType() + '-' + connectingDevice.getSerialNumber());
        model.setAddress(connectingDevice.getAddress());

        return model;
    }
}
