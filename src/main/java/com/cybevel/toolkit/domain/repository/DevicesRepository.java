/*
 * Contract that takes no input and emits a list of device responses as a single Observable.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.device.DevicesResponse;

import java.util.List;

import rx.Observable;

public interface DevicesRepository {
  Observable<List<DevicesResponse>> getDeviceTypesList();
}
