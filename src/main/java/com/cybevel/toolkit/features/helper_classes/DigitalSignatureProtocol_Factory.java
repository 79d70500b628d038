/*
 * Dagger factory that builds a DigitalSignatureProtocol from a Context provider; it only calls the
 * constructor, so member injection still has to fill the use case fields.
 */
package com.cybevel.toolkit.features.helper_classes;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigitalSignatureProtocol_Factory implements Factory<DigitalSignatureProtocol> {
  private final Provider<Context> contextProvider;

  public DigitalSignatureProtocol_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DigitalSignatureProtocol get() {
    // Asks the provider for a Context and creates a new instance on every call.
    return newDigitalSignatureProtocol(contextProvider.get());
  }

  public static DigitalSignatureProtocol newDigitalSignatureProtocol(Context context) {
    return new DigitalSignatureProtocol(context);
  }
}
