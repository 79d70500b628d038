/*
 * Fetches a device's full information by serial number from the data source. DeviceFullInfoMapper
 * then turns each emitted response into a domain FullDeviceInfo.
 */
package com.cybevel.toolkit.data.repository.device_info;

import com.cybevel.toolkit.data.repository.device_info.datasource.DeviceInfoDataSource;
import com.cybevel.toolkit.data.repository.device_info.mapper.DeviceFullInfoMapper;
import com.cybevel.toolkit.domain.model.device.FullDeviceInfo;
import com.cybevel.toolkit.domain.repository.DeviceInfoRepository;

import javax.inject.Inject;

import rx.Observable;

public class DeviceInfoRepositoryImpl implements DeviceInfoRepository {

    DeviceInfoDataSource dataSource;

    @Inject
    public DeviceInfoRepositoryImpl(DeviceInfoDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * A new mapper is created for each emission. The mapper returns null for an unregistered
     * device, and RxJava 1 map forwards that null as an item, so subscribers must handle null.
     */
    @Override
    public Observable<FullDeviceInfo> getDeviceTypesList(String serialNumber) {

        return dataSource.getDevicesFullInfo(serialNumber)
                .map(deviceInfoResponseDto -> new DeviceFullInfoMapper().dataToModel(deviceInfoResponseDto));
    }
}
