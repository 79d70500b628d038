/*
 * Dagger factory for the module's UserMessageManager binding: create wraps a module instance, and
 * each get calls the module's provider through the static proxy, so every call yields whatever the
 * provider returns.
 */
package com.cybevel.toolkit.view.activity;

import com.cybevel.toolkit.exception.UserMessageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootActivityModule_SnackBarMessageManagerFactory
    implements Factory<UserMessageManager> {
  @Override
  public UserMessageManager get() {
    return proxySnackBarMessageManager(module);
  }

  public static RootActivityModule_SnackBarMessageManagerFactory create(
      RootActivityModule module) {
    return new RootActivityModule_SnackBarMessageManagerFactory(module);
  }

  public static UserMessageManager proxySnackBarMessageManager(RootActivityModule instance) {
    // Preconditions.checkNotNull fails with this message if the provider returns null.
    return Preconditions.checkNotNull(
        instance.snackBarMessageManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private final RootActivityModule module;

  private RootActivityModule_SnackBarMessageManagerFactory(RootActivityModule module) {
    this.module = module;
  }
}
