/*
 * Serves two signature-key operations. One fetches a key through the data source and maps the DTO
 * into a SignatureKeyResponse; the other checks a key over Bluetooth through the TK10 controller.
 * The data source comes in through the constructor, while the controller is field-injected
 * afterward, so checkSignatureKeyTK10 relies on that injection having happened.
 */
package com.cybevel.toolkit.data.repository.signature_key;

import com.cybevel.toolkit.data.repository.signature_key.datasource.SignatureKeyDataSource;
import com.cybevel.toolkit.data.repository.signature_key.mapper.SignatureKeyDataMapper;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.model.signature_key.SignatureKeyResponse;
import com.cybevel.toolkit.domain.repository.SignatureKeyRepository;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import javax.inject.Inject;

import rx.Observable;

public class SignatureKeyDataRepository implements SignatureKeyRepository {

    @Inject
    TK10BluetoothController tk10BluetoothController;
    private final SignatureKeyDataSource dataSource;

    @Inject
    public SignatureKeyDataRepository(SignatureKeyDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Observable<SignatureKeyResponse> getSignatureKey(String stringBody) {
        IfacLogger.d("SignatureKey", " >>> request - " + stringBody);
        // A new mapper is made for each emitted response, and no request or mapping happens until
        // subscription.
        return dataSource.getSignatureKey(stringBody)
                .map(signatureKeyResponseDto -> new SignatureKeyDataMapper().dataToModel(signatureKeyResponseDto));

    }

    @Override
    public Observable checkSignatureKeyTK10(String jsonBody) {
        return tk10BluetoothController.checkSignatureKeyTK10(jsonBody);
    }
}
