/*
 * Implements the domain repository for registering a recording to txm by passing the JSON body and
 * signature key straight to the data source. The data source's Observable is returned unchanged,
 * raw-typed. Whatever the data source gives back, including null when either argument is null,
 * reaches the caller as is. The Bluetooth controller is received through injection and stored in a
 * field.
 */
package com.cybevel.toolkit.data.repository.register_recording_to_txm;

import com.cybevel.toolkit.data.repository.register_recording_to_txm.datasource.RegisterRecordingToTxmDataSource;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.repository.RegisterRecordingToTxmRepository;

import javax.inject.Inject;

import rx.Observable;

public class RegisterRecordingToTxmDataRepository implements RegisterRecordingToTxmRepository {
    TK10BluetoothController tk10BluetoothController = null;
    private final RegisterRecordingToTxmDataSource dataSource;

    @Inject
    public RegisterRecordingToTxmDataRepository(RegisterRecordingToTxmDataSource dataSource,
                                                TK10BluetoothController tk10BluetoothController) {
        this.dataSource = dataSource;
        this.tk10BluetoothController = tk10BluetoothController;
    }

    @Override
    public Observable registerRecordingToTxm(
            String jsonBody,
            String signatureKey) {
        return dataSource
                .registerRecordingToTxm(jsonBody,signatureKey);
    }
}
