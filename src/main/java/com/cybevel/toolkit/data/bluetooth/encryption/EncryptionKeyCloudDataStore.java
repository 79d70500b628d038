/*
 * Requests an encryption key from the remote toolkit API for a byte frame, sending the frame as
 * URL-safe Base64 text and handing the API's Observable back.
 */
package com.cybevel.toolkit.data.bluetooth.encryption;

import android.util.Base64;

import com.cybevel.toolkit.data.bluetooth.encryption.response.EncryptionKeyResponseDto;
import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import javax.inject.Inject;

import rx.Observable;

public class EncryptionKeyCloudDataStore {

    private final ToolkitApiFactory toolkitApiFactory;

    @Inject
    public EncryptionKeyCloudDataStore(final ToolkitApiFactory toolkitApiFactory) {
        this.toolkitApiFactory = toolkitApiFactory;
    }

    /**
     * Nothing here subscribes; the repository blocks on the returned stream for its single item.
     */
    public Observable<EncryptionKeyResponseDto> getRemoteEncryptionKey(final byte[] tramaWithCodeRc4) {
         return toolkitApiFactory.createToolkitApi().getEncryptionKey(new String(Base64.encode(tramaWithCodeRc4, Base64.URL_SAFE)));
    }
}
