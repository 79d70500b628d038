/*
 * Sends a SmartTD user binding to the remote toolkit API, unpacking the domain request into the
 * API method's separate arguments. The Bluetooth module's serial number, firmware version, MAC and
 * hardware version come first. They are followed by the taximeter's serial number, firmware
 * version, model and tariff number, and then the SmartTD credentials.
 */
package com.cybevel.toolkit.data.repository.bind_smarttd_user_to_equipment.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentResponseDto;
import com.cybevel.toolkit.domain.model.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentRequest;

import javax.inject.Inject;

import rx.Observable;

public class BindSmartTdUserToEquipmentCloudDataStore {

    private final ToolkitApiFactory toolkitApiFactory;

    @Inject
    public BindSmartTdUserToEquipmentCloudDataStore(ToolkitApiFactory toolkitApiFactory) {
        this.toolkitApiFactory = toolkitApiFactory;
    }

    public Observable<BindSmartTdUserToEquipmentResponseDto> bindSmartTdUserToEquipment(BindSmartTdUserToEquipmentRequest bindSmartTdUserToEquipmentRequest) {

        // A fresh API object is taken from the factory for each call, and the request is
        // dereferenced without a check, so it must be non-null. The arguments are positional, so
        // their order must match the API method's parameter list. Swapping two values of the same
        // type would still compile but would send them in the wrong fields.
        return this.toolkitApiFactory.createToolkitApi()
                .bindSmartTdUserToEquipment(
                        bindSmartTdUserToEquipmentRequest.getBluetoothSerialNumber(),
                        bindSmartTdUserToEquipmentRequest.getBluetoothFirmwareVersion(),
                        bindSmartTdUserToEquipmentRequest.getBluetoothMac(),
                        bindSmartTdUserToEquipmentRequest.getBluetoothHardwareVersion(),
                        bindSmartTdUserToEquipmentRequest.getTaximeterSerialNumber(),
                        bindSmartTdUserToEquipmentRequest.getTaximeterFirmwareVersion(),
                        bindSmartTdUserToEquipmentRequest.getTaximeterModel(),
                        bindSmartTdUserToEquipmentRequest.getTaximeterTariffNumber(),
                        bindSmartTdUserToEquipmentRequest.getSmartTDUser(),
                        bindSmartTdUserToEquipmentRequest.getSmartTDPassword());
    }
}
