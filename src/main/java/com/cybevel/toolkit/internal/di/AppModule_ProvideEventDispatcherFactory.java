/*
 * Supplies EventDispatcher from the no-argument AppModule.provideEventDispatcher, so the factory
 * holds only the module reference. get forwards through provideInstance to
 * proxyProvideEventDispatcher, which calls the module and rejects null.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.bus.EventDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideEventDispatcherFactory implements Factory<EventDispatcher> {
  private final AppModule module;

  public AppModule_ProvideEventDispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventDispatcher get() {
    // There is no caching here, so every get invokes provideEventDispatcher again.
    return provideInstance(module);
  }

  public static EventDispatcher provideInstance(AppModule module) {
    return proxyProvideEventDispatcher(module);
  }

  public static AppModule_ProvideEventDispatcherFactory create(AppModule module) {
    return new AppModule_ProvideEventDispatcherFactory(module);
  }

  public static EventDispatcher proxyProvideEventDispatcher(AppModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideEventDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
