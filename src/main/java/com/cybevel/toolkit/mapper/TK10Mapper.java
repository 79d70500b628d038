/*
 * Copies a connecting-device view model's address, type, serial number and PIN into a new TK10 and
 * attaches a new, empty HardwareModel.
 */
package com.cybevel.toolkit.mapper;

import com.cybevel.toolkit.domain.model.device.TK10;
import com.cybevel.toolkit.domain.model.hardware_model.HardwareModel;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;

public class TK10Mapper {

    public TK10 modelToData(ConnectingDeviceViewModel model) {
        TK10 tk10 = new TK10();
        tk10.setAddress(model.getAddress());
        tk10.setType(model.getType());
        tk10.setSerialNumber(model.getSerialNumber());
        tk10.setHardwareModel(new HardwareModel());
        tk10.setPin(model.getPin());

        return tk10;
    }
}
