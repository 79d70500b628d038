/*
 * Contract that emits the device hardware model through an Observable.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.hardware_model.HardwareModel;

import rx.Observable;

public interface HardwareRepository {
  Observable<HardwareModel> getDeviceHardwareModel();
}
