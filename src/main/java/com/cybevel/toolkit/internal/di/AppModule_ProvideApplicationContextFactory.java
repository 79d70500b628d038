/*
 * Supplies the Android Context binding. It resolves the Application through applicationProvider
 * and passes it to AppModule.provideApplicationContext. get forwards to provideInstance, which
 * reads the provider and calls proxyProvideApplicationContext for the module call and null check.
 */
package com.cybevel.toolkit.internal.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  /**
   * Supplies the Application handed to the module. Application is itself a Context subclass, so
   * the module receives an object usable as a Context.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideApplicationContextFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  public static Context provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideApplicationContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideApplicationContextFactory(module, applicationProvider);
  }

  public static Context proxyProvideApplicationContext(AppModule instance,
      Application application) {
    // If the module returns a null Context, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideApplicationContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
