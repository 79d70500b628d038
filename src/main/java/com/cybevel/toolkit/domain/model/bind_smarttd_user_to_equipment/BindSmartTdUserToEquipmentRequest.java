/*
 * Groups SmartTD login details with identifiers of a Bluetooth module and a taximeter; it has no
 * setters, so values are fixed when built.
 */
package com.cybevel.toolkit.domain.model.bind_smarttd_user_to_equipment;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class BindSmartTdUserToEquipmentRequest {
    private String smartTDUser;
    private String smartTDPassword;

    private String bluetoothSerialNumber;
    private String bluetoothFirmwareVersion;
    private String bluetoothMac;
    private String bluetoothHardwareVersion;

    private String taximeterTariffNumber;
    private String taximeterFirmwareVersion;
    private String taximeterModel;
    private String taximeterSerialNumber;

}
