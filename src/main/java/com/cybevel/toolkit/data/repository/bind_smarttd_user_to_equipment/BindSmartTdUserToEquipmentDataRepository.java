/*
 * Binds a SmartTD user to a Bluetooth device and a taximeter by passing the request through the
 * cloud data store. It then maps the returned DTO to a domain response. The request is logged at
 * debug level before the call, and each emission of the store's observable is transformed with a
 * fresh mapper.
 */
package com.cybevel.toolkit.data.repository.bind_smarttd_user_to_equipment;

import com.cybevel.toolkit.data.repository.bind_smarttd_user_to_equipment.datasource.BindSmartTdUserToEquipmentCloudDataStore;
import com.cybevel.toolkit.data.repository.bind_smarttd_user_to_equipment.mapper.BindSmartTdUserToEquipmentDataMapper;
import com.cybevel.toolkit.domain.model.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentRequest;
import com.cybevel.toolkit.domain.model.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentResponse;
import com.cybevel.toolkit.domain.repository.BindSmartTdUserToEquipmentRepository;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import javax.inject.Inject;

import rx.Observable;

public class BindSmartTdUserToEquipmentDataRepository implements BindSmartTdUserToEquipmentRepository {

    private final BindSmartTdUserToEquipmentCloudDataStore bindSmartTdUserToEquipmentCloudDataStore;

    @Inject
    public BindSmartTdUserToEquipmentDataRepository(BindSmartTdUserToEquipmentCloudDataStore bindSmartTdUserToEquipmentCloudDataStore) {
        this.bindSmartTdUserToEquipmentCloudDataStore = bindSmartTdUserToEquipmentCloudDataStore;
    }

    @Override
    public Observable<BindSmartTdUserToEquipmentResponse> bindSmartTdUserToEquipment(BindSmartTdUserToEquipmentRequest bindSmartTdUserToEquipmentRequest) {

        // Logging runs when this method is called, not when the result is subscribed, so the
        // request is logged even if the returned observable is never subscribed.
        IfacLogger.d("BindSmartTdUserToEquipment", " >> bindSmartTdUserToEquipmentRequest -> " + bindSmartTdUserToEquipmentRequest);

        // Only emitted DTOs pass through the mapper. Errors from the store reach the subscriber
        // unchanged.
        return this.bindSmartTdUserToEquipmentCloudDataStore.bindSmartTdUserToEquipment(bindSmartTdUserToEquipmentRequest)
                .map(bindSmartTdUserToEquipmentResponseDto -> new BindSmartTdUserToEquipmentDataMapper().dataToModel(bindSmartTdUserToEquipmentResponseDto));
    }
}
