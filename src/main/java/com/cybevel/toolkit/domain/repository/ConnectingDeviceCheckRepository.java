/*
 * Contract that checks a connecting device, where a check request goes in and the check result
 * comes back through an Observable.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.connecting_device_check.ConnectingDeviceCheck;
import com.cybevel.toolkit.domain.model.connecting_device_check.ConnectingDeviceCheckRequest;

import rx.Observable;

public interface ConnectingDeviceCheckRepository {
  Observable<ConnectingDeviceCheck> checkDevice(ConnectingDeviceCheckRequest connectingDeviceCheckRequest);
}
