/*
 * Registers a connecting device through the licensing API, sending the URL-encoded serial, the
 * address and an HTTP Basic authorization value built by generateToken from the request's user and
 * password.
 */
package com.cybevel.toolkit.data.repository.register_connecting_device.datasource;

import android.util.Base64;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.register_connecting_device.response.RegisterConnectingDeviceResponseDto;
import com.cybevel.toolkit.domain.model.register_connecting_device.RegisterConnectingDeviceRequest;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.net.URLEncoder;

import javax.inject.Inject;

import rx.Observable;

public class RegisterConnectingDeviceCloudDataStore {

    private final ToolkitApiFactory toolkitApiFactory;

    @Inject
    public RegisterConnectingDeviceCloudDataStore(ToolkitApiFactory toolkitApiFactory) {
        this.toolkitApiFactory = toolkitApiFactory;
    }

    public Observable<RegisterConnectingDeviceResponseDto> registerDevice(
        RegisterConnectingDeviceRequest registerConnectingDeviceRequest) {
        // Form encoding turns a space in the serial into + and / into %2F; every argument is
        // computed at call time, before subscription.
        return toolkitApiFactory.createLicensingApi().registerDevice(
            URLEncoder.encode(registerConnectingDeviceRequest.getSerial()),
            registerConnectingDeviceRequest.getAddress(), generateToken(registerConnectingDeviceRequest));
    }

    public String generateToken(RegisterConnectingDeviceRequest registerConnectingDeviceRequest) {
        // Encode the username/password.
        IfacLogger.d("RegisterConnectingDeviceCloudDataStore", "generateToken: user: "
            + registerConnectingDeviceRequest.getUser());

        String user = registerConnectingDeviceRequest.getUser();
        String password = registerConnectingDeviceRequest.getPassword();
        // User and password are joined by a colon and Base64-encoded without line breaks, so user
        // "user" and password "pw" give Basic dXNlcjpwdw==; a null part becomes the text null.
        String authorizationString =
            "Basic " + Base64.encodeToString((user + ":" + password).getBytes(), Base64.NO_WRAP);
        return authorizationString;
    }
}
