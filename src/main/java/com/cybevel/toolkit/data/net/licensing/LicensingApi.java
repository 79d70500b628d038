/*
 * Retrofit interface with one GET call that registers a connecting device and emits the parsed
 * reply through an RxJava Observable.
 */
package com.cybevel.toolkit.data.net.licensing;

import com.cybevel.toolkit.data.net.register_connecting_device.response.RegisterConnectingDeviceResponseDto;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface LicensingApi {

    // Interface to Register a Connecting Device
    @GET("api/SmartTDBluetooth?versio=1&ri=add")
    Observable<RegisterConnectingDeviceResponseDto> registerDevice(
            @Query("sn") String serialNumber,
            @Query("mac") String macAddress,
            @Header("Authorization") String token
    );
}
