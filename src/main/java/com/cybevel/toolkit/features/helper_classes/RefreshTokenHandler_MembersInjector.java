/*
 * Static setters that assign each of RefreshTokenHandler's three injected fields on an existing
 * instance. They write the package-private fields directly, so those fields must stay non-private
 * and this class must stay in the same package. All three must be set before
 * checkIfTK10ToRefreshToken, because it and its subscribers dereference them.
 */
package com.cybevel.toolkit.features.helper_classes;

import com.cybevel.toolkit.domain.features.login.RefreshTokenUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase;

public final class RefreshTokenHandler_MembersInjector {
  public static void injectRefreshTokenUseCase(
      RefreshTokenHandler instance, RefreshTokenUseCase refreshTokenUseCase) {
    instance.refreshTokenUseCase = refreshTokenUseCase;
  }

  public static void injectGetTK10ConnectedUseCase(
      RefreshTokenHandler instance, GetTK10ConnectedUseCase getTK10ConnectedUseCase) {
    instance.getTK10ConnectedUseCase = getTK10ConnectedUseCase;
  }

  public static void injectDigitalSignatureProtocol(
      RefreshTokenHandler instance, DigitalSignatureProtocol digitalSignatureProtocol) {
    instance.digitalSignatureProtocol = digitalSignatureProtocol;
  }
}
