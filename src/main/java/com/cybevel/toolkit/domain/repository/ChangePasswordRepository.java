/*
 * Contract for a password change, where one request object goes in and one response object comes
 * out, wrapped in an Observable.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.change_password.ChangePasswordRequest;
import com.cybevel.toolkit.domain.model.change_password.ChangePasswordResponse;

import rx.Observable;

public interface ChangePasswordRepository {
  Observable<ChangePasswordResponse> changePassword(ChangePasswordRequest changePasswordRequest);
}
