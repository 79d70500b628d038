/*
 * Wraps a downloaded response body as an InputStream that is emitted once. The stream reads the
 * live body source, and nothing here closes it.
 */
package com.cybevel.toolkit.data.repository.tariff.datasource;

import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public class TariffRAMDataStore {

    @Inject
    public TariffRAMDataStore() {
    }

    public Observable<InputStream> loadTariffOnRAM(Response<ResponseBody> downloadResult) {
        return Observable.just(downloadResult.body().source().inputStream());
    }
}
