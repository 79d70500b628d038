/*
 * Contract for registering a connecting device, where a registration request goes in and its
 * registration response is emitted by an Observable.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.register_connecting_device.RegisterConnectingDeviceRequest;
import com.cybevel.toolkit.domain.model.register_connecting_device.RegisterConnectingDeviceResponse;

import rx.Observable;

public interface RegisterConnectingDeviceRepository {
  Observable<RegisterConnectingDeviceResponse> registerDevice(
      RegisterConnectingDeviceRequest registerConnectingDeviceRequest);
}
