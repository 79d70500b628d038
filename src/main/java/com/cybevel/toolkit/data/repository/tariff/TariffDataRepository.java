/*
 * Implements the tariff repository. Tariff file and state lists come from the cloud store, and
 * their DTOs are mapped to domain lists. A tariff is pushed to a TK10 device by chaining a cloud
 * download, an in-memory load and a Bluetooth transfer. All four collaborators arrive by field
 * injection, so the object is usable only after the members injector has set them.
 */
package com.cybevel.toolkit.data.repository.tariff;

import com.cybevel.toolkit.data.repository.tariff.datasource.TariffCloudDataStore;
import com.cybevel.toolkit.data.repository.tariff.datasource.TariffRAMDataStore;
import com.cybevel.toolkit.data.repository.tariff.mapper.TariffFileInfoListDataMapper;
import com.cybevel.toolkit.data.repository.tariff.mapper.TariffInfoMapper;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.model.workshop.TariffFileInfo;
import com.cybevel.toolkit.domain.model.workshop.tariff.ServerTariffInfo;
import com.cybevel.toolkit.domain.repository.TariffRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class TariffDataRepository implements TariffRepository {

    @Inject TariffCloudDataStore tariffCloudDataStore;
    @Inject TariffRAMDataStore tariffRAMDataStore;
    @Inject ConnectingDeviceBluetoothController connectingDeviceBluetoothController;
    @Inject TK10BluetoothController tk10BluetoothController;

    @Inject
    public TariffDataRepository() {}

    @Override
    public Observable<List<TariffFileInfo>> getTariffFileList(List<Integer> tariffIds, int deviceType) {
        // A new mapper is created for each emitted response, so no mapper state is shared between
        // emissions.
        return tariffCloudDataStore.getTariffFileList(tariffIds, deviceType).map(tariffFileInfoListResponseDto -> {
            TariffFileInfoListDataMapper tariffFileInfoListDataMapper = new TariffFileInfoListDataMapper();
            return tariffFileInfoListDataMapper.dataToModel(tariffFileInfoListResponseDto);
        });
    }

    @Override
    public Observable<List<ServerTariffInfo>> getTariffStateList(List<Integer> tariffIds) {
        return tariffCloudDataStore.getTariffStateList(tariffIds).map(tariffStateInfoListResponseDto -> {
            TariffInfoMapper tariffInfoMapper = new TariffInfoMapper();
            // Only the state list inside the response is mapped, and the rest of the DTO is
            // dropped.
            return tariffInfoMapper.dataListToModelList(tariffStateInfoListResponseDto.getTariffStateInfoList());
        });
    }

    /**
     * Each stage starts only when the previous one emits. The download result is loaded into RAM,
     * and the RAM copy is then sent over Bluetooth to macAddress under tariffName. The Boolean
     * comes from the Bluetooth controller. An error at any stage ends the chain with that error,
     * and the later stages don't run.
     */
    @Override
    public Observable<Boolean> tariffBluetoothLoad(String bluetoothTK10Address, int tariffVersion, String macAddress, String tariffName) {

        // Get from cloud!
        return tariffCloudDataStore.downloadTariff(bluetoothTK10Address, tariffVersion)
                .flatMap(tariffStreamResponse -> tariffRAMDataStore.loadTariffOnRAM(tariffStreamResponse))
                .flatMap(tariffToSend -> tk10BluetoothController.bluetoothLoadTariff(tariffToSend, macAddress, tariffName));
    }

}
