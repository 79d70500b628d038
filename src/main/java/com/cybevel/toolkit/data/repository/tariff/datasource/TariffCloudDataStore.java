/*
 * Passes tariff queries straight to the remote toolkit API. Each method builds an API instance
 * from the injected factory and returns that call's Observable unchanged, so nothing is cached or
 * mapped here.
 */
package com.cybevel.toolkit.data.repository.tariff.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.workshop.tariff.TariffFileInfoListResponseDto;
import com.cybevel.toolkit.data.net.workshop.tariff.TariffStateInfoListResponseDto;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public class TariffCloudDataStore {

    private final ToolkitApiFactory toolkitApiFactory;

    @Inject
    public TariffCloudDataStore(ToolkitApiFactory toolkitApiFactory) {
        this.toolkitApiFactory = toolkitApiFactory;
    }

    /**
     * A new API instance is created on every call, and the id list and device id are passed
     * through as given.
     */
    public Observable<TariffFileInfoListResponseDto> getTariffFileList(List<Integer> compatibleTariffIdList, int deviceId) {
        return this.toolkitApiFactory.createToolkitApi().getTariffFileList(compatibleTariffIdList, deviceId);
    }

    public Observable<TariffStateInfoListResponseDto> getTariffStateList(List<Integer> idTariffs) {
        return this.toolkitApiFactory.createToolkitApi().getTariffStateList(idTariffs);
    }

    /**
     * The raw response is returned so that the caller can stream the body, for example into
     * TariffRAMDataStore.loadTariffOnRAM.
     */
    public Observable<Response<ResponseBody>> downloadTariff(String tariffLetterToDownload, int tariffIdToDownload) {
        return this.toolkitApiFactory.createToolkitApi().downloadTariff(tariffLetterToDownload, tariffIdToDownload);
    }
}
