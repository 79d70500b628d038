/*
 * Assigns the package-private eventDispatcher field of DebugPresenter directly, which is why that
 * field cannot be private.
 */
package com.cybevel.toolkit.features.debug;

import com.cybevel.toolkit.data.bus.EventDispatcher;

public final class DebugPresenter_MembersInjector {
  public static void injectEventDispatcher(DebugPresenter instance, EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
