/*
 * Caches one RC4 cipher for the last code it was built for, fetching a key from the remote
 * repository only when a different non-null code arrives; getRC4() without a code just returns the
 * cached cipher, which may be null. Fetching blocks the calling thread, and any failure is printed
 * and returned as null.
 */
package com.cybevel.toolkit.data.bluetooth.encryption;

import com.cybevel.toolkit.data.bluetooth.encryption.response.EncryptionKeyResponseDto;

import java.util.Arrays;

import javax.inject.Inject;

public class EncryptionManager {
    private String TAG = "EncryptionManager";
    private RC4 rc4 = null;
    EncryptionKeyDataRepository encryptionKeyDataRepository;

    @Inject
    public EncryptionManager(EncryptionKeyDataRepository encryptionKeyDataRepository) {
        this.encryptionKeyDataRepository = encryptionKeyDataRepository;
    }

    public RC4 getRC4() {
          return getRC4(null);
    }
    public RC4 getRC4(byte[] codeToGetRc4Key) {
        try {

            // Dropping the cipher of a different code first means an empty or failed fetch returns
            // null instead of the old code's key.
            if (rc4 != null && rc4.getCodeKey() != null && codeToGetRc4Key != null && !Arrays.equals(codeToGetRc4Key, rc4.getCodeKey())) {
                rc4 = null;
            }

            // An equal code reuses the cache with no network call.
            if (codeToGetRc4Key != null && (rc4 == null || !Arrays.equals(codeToGetRc4Key, rc4.getCodeKey()))) {

                EncryptionKeyResponseDto encryptionKeyResponseDto = encryptionKeyDataRepository.getRemoteEncryptionKey(codeToGetRc4Key);

                String encryptionKey = encryptionKeyResponseDto.getData();

                if (encryptionKey != null) {
                    rc4 = new RC4(encryptionKey, codeToGetRc4Key);
                }
            }

            return rc4;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
