package com.cybevel.toolkit.data.bluetooth.encryption;

import com.cybevel.toolkit.data.bluetooth.encryption.response.EncryptionKeyResponseDto;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link EncryptionKeyDataRepository} for retrieving encryption keys.
 */
@Singleton
public class EncryptionKeyDataRepository {

    private final EncryptionKeyCloudDataStore encryptionKeyCloudDataStore;

    @Inject
    public EncryptionKeyDataRepository(EncryptionKeyCloudDataStore encryptionKeyCloudDataStore) {
        this.encryptionKeyCloudDataStore = encryptionKeyCloudDataStore;
    }

    /**
     * Blocks until the remote {@link EncryptionKeyResponseDto} is received and returns it.
     *
     */
    public EncryptionKeyResponseDto getRemoteEncryptionKey(final byte[] tramaWithCodeRc4) {
        return encryptionKeyCloudDataStore.getRemoteEncryptionKey(tramaWithCodeRc4).toBlocking().single();
    }
}
