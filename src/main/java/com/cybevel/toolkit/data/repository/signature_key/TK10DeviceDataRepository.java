/*
 * Forwards TK10 device-data requests to the injected data source and passes the JSON body and
 * signature key through unchanged.
 */
package com.cybevel.toolkit.data.repository.signature_key;

import com.cybevel.toolkit.data.repository.signature_key.datasource.TK10DeviceDataSource;
import com.cybevel.toolkit.domain.repository.TK10DeviceRepository;

import javax.inject.Inject;

import rx.Observable;

public class TK10DeviceDataRepository implements TK10DeviceRepository {

    private final TK10DeviceDataSource dataSource;
    /**
     * These hold the arguments of the most recent getTK10DeviceData call and are replaced on every
     * call.
     */
    private String jsonBodyToSend;
    private String signatureKeyToSend;



    @Inject
    public TK10DeviceDataRepository(TK10DeviceDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Observable getTK10DeviceData(String jsonBodyToSend, String signatureKeyToSend) {
        this.jsonBodyToSend = jsonBodyToSend;
        this.signatureKeyToSend = signatureKeyToSend;

        // Returns the data source's raw Observable; no mapping or caching is applied here.
        return dataSource.getTK10DeviceData(jsonBodyToSend, signatureKeyToSend);
    }
}
