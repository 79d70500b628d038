/*
 * Sends a password change to the remote toolkit API, passing the current and new password taken
 * from the domain request, and returns the raw response DTO as an Observable.
 */
package com.cybevel.toolkit.data.repository.change_password.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.change_password.ChangePasswordResponseDto;
import com.cybevel.toolkit.domain.model.change_password.ChangePasswordRequest;

import javax.inject.Inject;

import rx.Observable;

public class ChangePasswordCloudDataStore {

    private final ToolkitApiFactory toolkitApiFactory;

    @Inject
    public ChangePasswordCloudDataStore(ToolkitApiFactory toolkitApiFactory) {
        this.toolkitApiFactory = toolkitApiFactory;
    }

    public Observable<ChangePasswordResponseDto> changePassword(ChangePasswordRequest changePasswordRequest) {
        // An API object is requested from the factory on each call, and a null request throws
        // before the API method is invoked.
        return toolkitApiFactory.createToolkitApi()
                .changePassword(changePasswordRequest.getCurrentPassword(), changePasswordRequest.getNewPassword());
    }
}
