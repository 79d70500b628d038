/*
 * Supplies TokenTimer through its no-argument constructor only, and leaves refreshTokenHandler
 * unset.
 */
package com.cybevel.toolkit.features.helper_classes;

import dagger.internal.Factory;

public final class TokenTimer_Factory implements Factory<TokenTimer> {
  @Override
  public TokenTimer get() {
    return newTokenTimer();
  }

  public static TokenTimer newTokenTimer() {
    return new TokenTimer();
  }
}
