/*
 * Supplies RefreshTokenHandler through its no-argument constructor, and sets none of the injected
 * fields.
 */
package com.cybevel.toolkit.features.helper_classes;

import dagger.internal.Factory;

public final class RefreshTokenHandler_Factory implements Factory<RefreshTokenHandler> {
  @Override
  public RefreshTokenHandler get() {
    return newRefreshTokenHandler();
  }

  public static RefreshTokenHandler newRefreshTokenHandler() {
    // Each call returns a new instance.
    return new RefreshTokenHandler();
  }
}
