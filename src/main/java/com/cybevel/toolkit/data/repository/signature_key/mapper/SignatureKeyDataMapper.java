/*
 * Converts a signature key DTO into the domain model by copying the DTO's data into the signature
 * key.
 */
package com.cybevel.toolkit.data.repository.signature_key.mapper;

import com.cybevel.toolkit.data.net.signature_key.SignatureKeyResponseDto;
import com.cybevel.toolkit.domain.model.signature_key.SignatureKeyResponse;

public class SignatureKeyDataMapper {

  public SignatureKeyResponse dataToModel(SignatureKeyResponseDto sourceObject) {
    SignatureKeyResponse targetObject = new SignatureKeyResponse();
    // A null DTO yields an empty model rather than null, so callers always receive an object.
    if(sourceObject != null) {
      targetObject.setSignatureKey(sourceObject.getData());
    }

    return targetObject;
  }
}
