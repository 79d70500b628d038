/*
 * Assigns the argument directly to a ConfigurationPresenter's package-visible eventDispatcher
 * field, with no null check.
 */
package com.cybevel.toolkit.features.configuration;

import com.cybevel.toolkit.data.bus.EventDispatcher;

public final class ConfigurationPresenter_MembersInjector {
  public static void injectEventDispatcher(ConfigurationPresenter instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
