/*
 * Provides PostExecutionThread by resolving a UIThread from uiThreadProvider and passing it to
 * AppModule.providePostExecutionThread. Control runs from get to provideInstance to
 * proxyProvidePostExecutionThread, and the module result is null-checked before it is returned.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.UIThread;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final AppModule module;

  /**
   * Queried once per get call. The UIThread it returns is handed straight to the module method.
   */
  private final Provider<UIThread> uiThreadProvider;

  public AppModule_ProvidePostExecutionThreadFactory(AppModule module,
      Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    return provideInstance(module, uiThreadProvider);
  }

  public static PostExecutionThread provideInstance(AppModule module,
      Provider<UIThread> uiThreadProvider) {
    return proxyProvidePostExecutionThread(module, uiThreadProvider.get());
  }

  public static AppModule_ProvidePostExecutionThreadFactory create(AppModule module,
      Provider<UIThread> uiThreadProvider) {
    // Only stores its arguments. The UIThread is not resolved until get is called.
    return new AppModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  public static PostExecutionThread proxyProvidePostExecutionThread(AppModule instance,
      UIThread uiThread) {
    // If providePostExecutionThread returns null, this throws NullPointerException with the
    // message.
    return Preconditions.checkNotNull(instance.providePostExecutionThread(uiThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
