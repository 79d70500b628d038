/*
 * Sets TokenTimer's package-private refreshTokenHandler, which every timer run dereferences.
 */
package com.cybevel.toolkit.features.helper_classes;

public final class TokenTimer_MembersInjector {
  public static void injectRefreshTokenHandler(
      TokenTimer instance, RefreshTokenHandler refreshTokenHandler) {
    instance.refreshTokenHandler = refreshTokenHandler;
  }
}
