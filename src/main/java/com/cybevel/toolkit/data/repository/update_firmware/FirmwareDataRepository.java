/*
 * Implements the firmware repository by joining three data stores and a Bluetooth controller into
 * RxJava chains. Version queries fetch file info from the cloud store, pass the first listed file
 * to the preferences store and map it to a domain version. Update calls fetch the same file info,
 * download the first file by its id, save it through the cache store and hand the saved file to
 * the controller, whose Boolean becomes the result. The controller is set by field injection after
 * the constructor runs, so it must be present before any method that uses it is called.
 */
package com.cybevel.toolkit.data.repository.update_firmware;

import com.cybevel.toolkit.data.net.workshop.response.WorkshopFile;
import com.cybevel.toolkit.data.repository.update_firmware.datasource.FirmwareCacheDataStore;
import com.cybevel.toolkit.data.repository.update_firmware.datasource.FirmwareCloudDataStore;
import com.cybevel.toolkit.data.repository.update_firmware.datasource.FirmwarePrefsDataStore;
import com.cybevel.toolkit.data.repository.update_firmware.mapper.DeviceFirmwareVersionDataMapper;
import com.cybevel.toolkit.data.repository.update_firmware.mapper.RemoteFirmwareVersionDataMapper;
import com.cybevel.toolkit.data.repository.update_firmware.mapper.UpdateFirmwareInfoOnLicensingDataMapper;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.exception.MissingInstallationPackage;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.model.equipment.Taximeter;
import com.cybevel.toolkit.domain.model.firmware_update.ConnectingDeviceFirmwareVersion;
import com.cybevel.toolkit.domain.model.firmware_update.TSEFirmwareVersion;
import com.cybevel.toolkit.domain.model.firmware_update.TaximeterFirmwareVersion;
import com.cybevel.toolkit.domain.model.update_firmware_info_on_licensing.UpdateFirmwareInfoOnLicensingResponse;
import com.cybevel.toolkit.domain.model.user_session.UserSession;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;

import javax.inject.Inject;

import rx.Observable;

public class FirmwareDataRepository implements FirmwareRepository {
    /**
     * Set outside the constructor by FirmwareDataRepository_MembersInjector, so it is null until
     * then. The update methods and getDeviceInstalledFirmwareVersion depend on it.
     */
    @Inject ConnectingDeviceBluetoothController connectingDeviceBluetoothController;
    /**
     * Receives the first remote file from the version queries through its save calls, and
     * getLastFirmwareVersion reads the remote version back from it.
     */
    private final FirmwarePrefsDataStore firmwarePrefsDataStore;
    private final FirmwareCloudDataStore firmwareCloudDataStore;
    private final FirmwareCacheDataStore firmwareCacheDataStore;

    private ConnectingDevice connectingDevice;

    @Inject public FirmwareDataRepository(FirmwarePrefsDataStore firmwarePrefsDataStore,
                                          FirmwareCloudDataStore firmwareCloudDataStore,
                                          FirmwareCacheDataStore firmwareCacheDataStore) {
        this.firmwarePrefsDataStore = firmwarePrefsDataStore;
        this.firmwareCloudDataStore = firmwareCloudDataStore;
        this.firmwareCacheDataStore = firmwareCacheDataStore;
    }

    @Override public Observable<ConnectingDeviceFirmwareVersion> getRemoteDeviceFirmwareVersion(
        ConnectingDevice connectingDevice) {
        this.connectingDevice = connectingDevice;
        // Both the save and the mapping take only the first listed file. An empty list yields a
        // blank WorkshopFile, so both still get an object. doOnNext runs before map for each
        // emission, so the preference is written before subscribers see the version.
        return firmwareCloudDataStore.getDeviceFirmwareFileInfo(connectingDevice)
            .doOnNext(workshopFilesInfoResponseDto -> firmwarePrefsDataStore.saveFirmwareData(
                workshopFilesInfoResponseDto.getWorkshopFileList()
                    .size() > 0 ? workshopFilesInfoResponseDto.getWorkshopFileList().get(0)
                    : new WorkshopFile()))
            .map(workshopFilesInfoResponseDto -> new RemoteFirmwareVersionDataMapper().deviceDataToModel(
                workshopFilesInfoResponseDto.getWorkshopFileList()
                    .size() > 0 ? workshopFilesInfoResponseDto.getWorkshopFileList().get(0)
                    : new WorkshopFile()));
    }

    @Override public Observable<TaximeterFirmwareVersion> getRemoteTaximeterFirmwareVersion(
        Taximeter taximeter, ConnectingDevice connectingDevice) {
        // Only a Taxitronic-protocol TX80 or TX80U1 is looked up remotely. For example, a
        // Taxitronic unit that is neither model skips the cloud and takes the else branch.
        if (taximeter.isTaxitronicProtocol() && (taximeter.isTX80() || taximeter.isTX80U1())) {
            // The first file is stored with saveTxFirmwareData rather than the saveFirmwareData
            // used by the device and TSE queries.
            return firmwareCloudDataStore.getTaximeterFirmwareFileInfo(taximeter,
                connectingDevice)
                .doOnNext(workshopFilesInfoResponseDto -> firmwarePrefsDataStore.saveTxFirmwareData(
                    workshopFilesInfoResponseDto.getWorkshopFileList()
                        .size() > 0 ? workshopFilesInfoResponseDto.getWorkshopFileList().get(0)
                        : new WorkshopFile())).map(
                    workshopFilesInfoResponseDto -> new RemoteFirmwareVersionDataMapper().taximeterDataToModel(
                        workshopFilesInfoResponseDto.getWorkshopFileList()
                            .size() > 0 ? workshopFilesInfoResponseDto.getWorkshopFileList().get(
                            0) : new WorkshopFile()));
        } else {
            // Emits one default object instead of an error, so unsupported taximeters still
            // produce a value.
            return Observable.just(new TaximeterFirmwareVersion());
        }
    }

    @Override public Observable<TSEFirmwareVersion> getRemoteTSEFirmwareVersion(
        ConnectingDevice connectingDevice) {
        this.connectingDevice = connectingDevice;
        // Applies the same first-file rule as the device query, and saves through
        // saveFirmwareData, the call getRemoteDeviceFirmwareVersion also uses.
        return firmwareCloudDataStore.getTSEFirmwareFileInfo(connectingDevice)
            .doOnNext(workshopFilesInfoResponseDto -> firmwarePrefsDataStore.saveFirmwareData(
                workshopFilesInfoResponseDto.getWorkshopFileList()
                    .size() > 0 ? workshopFilesInfoResponseDto.getWorkshopFileList().get(0)
                    : new WorkshopFile()))
            .map(workshopFilesInfoResponseDto -> new RemoteFirmwareVersionDataMapper().TSEDataToModel(
                workshopFilesInfoResponseDto.getWorkshopFileList()
                    .size() > 0 ? workshopFilesInfoResponseDto.getWorkshopFileList().get(0)
                    : new WorkshopFile()));
    }

    @Override public Observable<Boolean> updateTSEFirmware(UserSession userSession,
                                                           ConnectingDevice connectingDevice) {

        // The steps run in order: file info, download by the first file's id, cache save, then the
        // controller's TSE update. Each flatMap starts only when the previous stage emits.
        return firmwareCloudDataStore.getTSEFirmwareFileInfo(connectingDevice)
            .flatMap(tseFirmwareFileResponse -> {
                // A null or empty list ends the stream with MissingInstallationPackage before any
                // download is attempted.
                if (tseFirmwareFileResponse.getWorkshopFileList() != null
                    && !tseFirmwareFileResponse.getWorkshopFileList().isEmpty()) {
                    int tseFirmwareFileId =
                        tseFirmwareFileResponse.getWorkshopFileList().get(0).getFileId();

                    // The Boolean from the controller's TSE update is the value this whole chain
                    // emits.
                    return firmwareCloudDataStore.downloadFirmwareFile(tseFirmwareFileId)
                        .flatMap(firmwareCacheDataStore::saveFirmwareFile)
                        .flatMap(
                            file -> connectingDeviceBluetoothController.updateTSEFirmware(file,
                                userSession));
                } else {
                    return Observable.error(new MissingInstallationPackage());
                }
            });
    }

    @Override public Observable<ConnectingDeviceFirmwareVersion> getDeviceInstalledFirmwareVersion() {
        // Reads from the controller rather than the cloud, mapping each emission to a domain
        // version with a new mapper.
        return connectingDeviceBluetoothController.getConnectedEquipment()
            .map(connectingDeviceFirmwareVersion -> new DeviceFirmwareVersionDataMapper().dataToModel(
                connectingDeviceFirmwareVersion));
    }

    @Override public Observable<ConnectingDeviceFirmwareVersion> getLastFirmwareVersion() {
        // Only the version field is set on the result. Every other field stays at the default from
        // the no-argument constructor.
        return firmwarePrefsDataStore.getRemoteVersion()
            .map(remoteVersion -> {
                ConnectingDeviceFirmwareVersion connectingDeviceFirmwareVersion =
                    new ConnectingDeviceFirmwareVersion();
                connectingDeviceFirmwareVersion.setVersion(remoteVersion);
                return connectingDeviceFirmwareVersion;
            });
    }

    @Override public Observable<Boolean> updateFirmware(UserSession userSession,
                                                        ConnectingDevice connectingDevice) {
        // This is the same pipeline as updateTSEFirmware, but it ends in the controller's general
        // updateFirmware.
        return firmwareCloudDataStore.getDeviceFirmwareFileInfo(connectingDevice)
            .flatMap(deviceFirmwareFileResponse -> {
                // The guard matters because get(0) on an empty list would throw instead of giving
                // the MissingInstallationPackage error.
                if (deviceFirmwareFileResponse.getWorkshopFileList() != null
                    && !deviceFirmwareFileResponse.getWorkshopFileList().isEmpty()) {
                    int firmwareFileId =
                        deviceFirmwareFileResponse.getWorkshopFileList().get(0).getFileId();
                    return firmwareCloudDataStore.downloadFirmwareFile(firmwareFileId)
                        .flatMap(firmwareCacheDataStore::saveFirmwareFile)
                        .flatMap(file -> connectingDeviceBluetoothController.updateFirmware(file,
                            userSession));
                } else {
                    return Observable.error(new MissingInstallationPackage());
                }
            });
    }

    @Override
    public Observable<Boolean> updateFirmwareFromResource(UserSession userSession, int resourceId) {
        // Skips the cloud entirely: the cache store turns the resource id into a file, which goes
        // straight to the controller's updateFirmware.
        return firmwareCacheDataStore.saveFirmwareFileFromResource(resourceId)
            .flatMap(file -> connectingDeviceBluetoothController.updateFirmware(file,
                userSession));
    }

    @Override public Observable<Boolean> updateTaximeterFirmware(UserSession userSession,
                                                                 Equipment equipment) {
        // The taximeter and the connecting device both come from the one Equipment. Unlike
        // getRemoteTaximeterFirmwareVersion, there is no protocol or model check here.
        return firmwareCloudDataStore.getTaximeterFirmwareFileInfo(equipment.getTaximeter(),
            equipment.getConnectingDevice())
            .flatMap(taximeterFirmwareFileResponse -> {
                if (taximeterFirmwareFileResponse.getWorkshopFileList() != null
                    && !taximeterFirmwareFileResponse.getWorkshopFileList().isEmpty()) {
                    int txFirmwareFileId =
                        taximeterFirmwareFileResponse.getWorkshopFileList().get(0).getFileId();
                    return firmwareCloudDataStore.downloadFirmwareFile(txFirmwareFileId)
                        .flatMap(firmwareCacheDataStore::saveFirmwareFile)
                        .flatMap(file -> connectingDeviceBluetoothController.updateTaximeterFirmware(
                            file, userSession));
                } else {
                    return Observable.error(new MissingInstallationPackage());
                }
            });
    }

    @Override
    public Observable<UpdateFirmwareInfoOnLicensingResponse> updateFirmwareInfoOnLicensing(
        String serialNumberFPHB, String serialNumberTSE, String versionFPHB) {
        // Passes the three strings to the cloud store unchanged and maps the licensing reply to
        // the domain response.
        return firmwareCloudDataStore.updateFirmwareInfoOnLicensing(serialNumberFPHB,
            serialNumberTSE, versionFPHB)
            .map(userLicensingResponseDto -> new UpdateFirmwareInfoOnLicensingDataMapper().dataToModel(
                userLicensingResponseDto));
    }
}
