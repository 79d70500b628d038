/*
 * Contract for registering a device from a request object, returning the response through an
 * Observable.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.register_device.RegisterDeviceRequest;
import com.cybevel.toolkit.domain.model.register_device.RegisterDeviceResponse;

import rx.Observable;

public interface RegisterDeviceRepository {
  Observable<RegisterDeviceResponse> registerDevice(RegisterDeviceRequest registerDeviceRequest);
}
