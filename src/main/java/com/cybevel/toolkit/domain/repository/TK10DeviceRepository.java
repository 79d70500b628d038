/*
 * Contract that fetches TK10 device data by serial number and MAC address through an untyped
 * Observable.
 */
package com.cybevel.toolkit.domain.repository;

import rx.Observable;

public interface TK10DeviceRepository {
  Observable getTK10DeviceData(String deviceSerialNumber, String macAddress);
}
