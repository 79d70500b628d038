/*
 * Turns a password-change request into a call on the cloud data store and maps each returned DTO
 * into a domain ChangePasswordResponse. The store is supplied once through the injected
 * constructor. The mapping is lazy, so nothing runs until the returned Observable is subscribed.
 */
package com.cybevel.toolkit.data.repository.change_password;

import com.cybevel.toolkit.data.net.change_password.ChangePasswordResponseDto;
import com.cybevel.toolkit.data.repository.change_password.datasource.ChangePasswordCloudDataStore;
import com.cybevel.toolkit.data.repository.change_password.mapper.ChangePasswordDataMapper;
import com.cybevel.toolkit.domain.model.change_password.ChangePasswordRequest;
import com.cybevel.toolkit.domain.model.change_password.ChangePasswordResponse;
import com.cybevel.toolkit.domain.repository.ChangePasswordRepository;

import javax.inject.Inject;

import rx.Observable;

public class ChangePasswordDataRepository implements ChangePasswordRepository {

    private final ChangePasswordCloudDataStore cloudDataStore;

    @Inject
    ChangePasswordDataRepository(ChangePasswordCloudDataStore cloudDataStore) {
        this.cloudDataStore = cloudDataStore;
    }

    @Override
    public Observable<ChangePasswordResponse> changePassword(ChangePasswordRequest changePasswordRequest) {
        Observable<ChangePasswordResponseDto> responseDtoObservable = cloudDataStore.changePassword(changePasswordRequest);
        // A new mapper per emission is cheap because it holds no state. Errors from the store pass
        // through map untouched to the subscriber.
        return responseDtoObservable
                .map(responseDto -> new ChangePasswordDataMapper().dataToModel(responseDto));
    }
}
