/*
 * Contract to fetch the signature key for an equipment serial number and to check the key of a
 * TK10 device through an untyped Observable.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.signature_key.SignatureKeyResponse;

import rx.Observable;

public interface SignatureKeyRepository {
  Observable<SignatureKeyResponse> getSignatureKey(String equipmentSerialNumber);
  Observable checkSignatureKeyTK10(String tk10DeviceSerialNumber);
}
