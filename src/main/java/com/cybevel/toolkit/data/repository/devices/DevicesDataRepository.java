/*
 * Provides the list of device types. It takes the data source's response observable and maps each
 * response to a list of DevicesResponse models through DevicesDataMapper.
 */
package com.cybevel.toolkit.data.repository.devices;

import com.cybevel.toolkit.data.repository.devices.datasource.DevicesDataSource;
import com.cybevel.toolkit.data.repository.devices.mapper.DevicesDataMapper;
import com.cybevel.toolkit.domain.model.device.DevicesResponse;
import com.cybevel.toolkit.domain.repository.DevicesRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class DevicesDataRepository implements DevicesRepository {

    private DevicesDataSource dataSource;

    /**
     * The constructor is package-private, so instances come from injection or from code in the
     * same package.
     */
    @Inject
    DevicesDataRepository(DevicesDataSource devicesDataSource){

        dataSource = devicesDataSource;
    }

    /**
     * A fresh mapper is built for each emitted response. Errors from the data source pass through
     * map untouched.
     */
    @Override
    public Observable<List<DevicesResponse>> getDeviceTypesList() {

        return dataSource.getDevicesTypes().map( deviceTypesResponseDto -> new DevicesDataMapper().dataToModel(deviceTypesResponseDto));
    }
}
