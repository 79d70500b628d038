/*
 * Wraps the ToolkitApi network calls used during a firmware update. These calls look up workshop
 * file info for a connecting device, a taximeter or a TSE, download a file by id, and send
 * firmware version details through updateFirmwareInfoOnLicensing. Each method asks the
 * ToolkitApiFactory for a fresh ToolkitApi and builds a request object from the domain models. It
 * then passes selected fields of that request to the API and returns the Retrofit Observable
 * unchanged. The factory is the only state, so the methods can be called in any order.
 */
package com.cybevel.toolkit.data.repository.update_firmware.datasource;

import com.cybevel.toolkit.data.net.ToolkitApi;
import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.update_firmware_info_on_licensing.response.UpdateFirmwareInfoOnLicensingResponseDto;
import com.cybevel.toolkit.data.net.workshop.connecting_device_firmware.request.ConnectingDeviceFirmwareVersionRequest;
import com.cybevel.toolkit.data.net.workshop.response.WorkshopFilesInfoResponseDto;
import com.cybevel.toolkit.data.net.workshop.taximeter_firmware.request.TaximeterFirmwareVersionRequest;
import com.cybevel.toolkit.data.net.workshop.tse.request.TSEFirmwareVersionRequest;
import com.cybevel.toolkit.data.net.workshop.update_firmware_info_on_licensing.request.UpdateFirmwareInfoOnLicensingRequest;
import com.cybevel.toolkit.domain.model.TSE80DeviceInfo;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.equipment.Taximeter;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public class FirmwareCloudDataStore {

    private final ToolkitApiFactory toolkitApiFactory;

    @Inject public FirmwareCloudDataStore(ToolkitApiFactory toolkitApiFactory) {
        this.toolkitApiFactory = toolkitApiFactory;
    }

    public Observable<WorkshopFilesInfoResponseDto> getDeviceFirmwareFileInfo(ConnectingDevice connectingDevice) {
        final ToolkitApi toolkitApi = toolkitApiFactory.createToolkitApi();
        System.err.println(">> ConnectingDevice -> " + connectingDevice);
        final ConnectingDeviceFirmwareVersionRequest equipmentFirmwareVersionRequest = new ConnectingDeviceFirmwareVersionRequest(connectingDevice);
        System.err.println(">> Request -> " + equipmentFirmwareVersionRequest);
        IfacLogger.d("getTaximeterFirmwareFileInfo", "getTaximeterFirmwareFileInfo: ");
        // Only the device type from the request reaches the API. The same second argument, 2, is
        // passed by all three file-info lookups.
        return toolkitApi.getWorkshopFilesInfo(equipmentFirmwareVersionRequest.getDeviceType(), 2);
    }

    public Observable<WorkshopFilesInfoResponseDto> getTaximeterFirmwareFileInfo(Taximeter taximeter, ConnectingDevice connectingDevice) {
        final ToolkitApi toolkitApi = toolkitApiFactory.createToolkitApi();
        // The request is built from both the taximeter and the connecting device, but only the
        // taximeter type is sent.
        final TaximeterFirmwareVersionRequest taximeterFirmwareVersionRequest = new TaximeterFirmwareVersionRequest(taximeter, connectingDevice);
        IfacLogger.d("getTaximeterFirmwareFileInfo", "getTaximeterFirmwareFileInfo: ");
        return toolkitApi.getWorkshopFilesInfo(taximeterFirmwareVersionRequest.getTaximeterType(), 2);
    }

    public Observable<WorkshopFilesInfoResponseDto> getTSEFirmwareFileInfo(ConnectingDevice connectingDevice) {
        final ToolkitApi toolkitApi = toolkitApiFactory.createToolkitApi();
        // The TSE hardware version is turned into a String for the request. A null TSE device info
        // throws here, before any network call is made.
        TSE80DeviceInfo tse80DeviceInfo = connectingDevice.getTse80DeviceInfo();

        final TSEFirmwareVersionRequest tseFirmwareVersionRequest =
                new TSEFirmwareVersionRequest(
                        String.valueOf(tse80DeviceInfo.getHwVersion()),
                connectingDevice.getSmartTDUser());
        return toolkitApi.getWorkshopFilesInfo(tseFirmwareVersionRequest.getDeviceType(), 2);
    }

    /**
     * Emits the raw Response, which is the type FirmwareCacheDataStore.saveFirmwareFile accepts
     * for writing the image to disk.
     */
    public Observable<Response<ResponseBody>> downloadFirmwareFile(int fileId) {
        final ToolkitApi toolkitApi = toolkitApiFactory.createToolkitApi();
        return toolkitApi.downloadFirmware(fileId);
    }

    public Observable<UpdateFirmwareInfoOnLicensingResponseDto> updateFirmwareInfoOnLicensing(
            String taximeter, String deviceId, String version) {
        final ToolkitApi toolkitApi = toolkitApiFactory.createToolkitApi();
        final UpdateFirmwareInfoOnLicensingRequest request =
                new UpdateFirmwareInfoOnLicensingRequest(taximeter, deviceId, version);
        // The version argument is passed straight through as the second parameter, while the
        // serial number and remote firmware version come from the request built from all three
        // arguments.
        return toolkitApi.updateFirmwareInfoOnLicensing(
                request.getSerialNumber(), version, request.getRemoteFirmwareVersion());
    }
}
