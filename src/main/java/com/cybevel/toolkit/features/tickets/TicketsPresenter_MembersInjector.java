/*
 * Sets the package-private eventDispatcher field on an existing presenter, which its constructor
 * leaves unset.
 */
package com.cybevel.toolkit.features.tickets;

import com.cybevel.toolkit.data.bus.EventDispatcher;

public final class TicketsPresenter_MembersInjector {
  public static void injectEventDispatcher(TicketsPresenter instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
