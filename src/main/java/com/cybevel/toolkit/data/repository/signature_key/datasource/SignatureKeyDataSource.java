/*
 * Fetches a signature key for an identifier by asking the injected factory for an API client and
 * returning that client's Observable response unchanged.
 */
package com.cybevel.toolkit.data.repository.signature_key.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.signature_key.SignatureKeyResponseDto;

import javax.inject.Inject;

import rx.Observable;

public class SignatureKeyDataSource {
  private final ToolkitApiFactory toolkitApiFactory;

  @Inject public SignatureKeyDataSource(ToolkitApiFactory toolkitApiFactory) {
    this.toolkitApiFactory = toolkitApiFactory;
  }

  /**
   * createToolkitApi is called on every request, so this class keeps no client of its own between
   * calls.
   */
  public Observable<SignatureKeyResponseDto> getSignatureKey(String identifier) {
    return this.toolkitApiFactory.createToolkitApi().getSignatureKey(identifier);
  }
}
