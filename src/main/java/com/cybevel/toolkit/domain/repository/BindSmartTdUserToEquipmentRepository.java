/*
 * Contract that binds a SmartTd user to a piece of equipment, taking one request object and
 * emitting the matching response type through an Observable.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentRequest;
import com.cybevel.toolkit.domain.model.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentResponse;

import rx.Observable;

public interface BindSmartTdUserToEquipmentRepository {
  Observable<BindSmartTdUserToEquipmentResponse> bindSmartTdUserToEquipment(
      BindSmartTdUserToEquipmentRequest bindSmartTdUserToEquipmentRequest);
}
