/*
 * Contract that looks up full device info for a device serial number.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.device.FullDeviceInfo;

import rx.Observable;

public interface DeviceInfoRepository {
  Observable<FullDeviceInfo> getDeviceTypesList(String deviceSerialNumber);
}
