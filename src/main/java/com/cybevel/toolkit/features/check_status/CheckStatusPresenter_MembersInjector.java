/*
 * Sets the presenter's eventDispatcher after construction, which must happen before initialize
 * subscribes to it.
 */
package com.cybevel.toolkit.features.check_status;

import com.cybevel.toolkit.data.bus.EventDispatcher;

public final class CheckStatusPresenter_MembersInjector {
  public static void injectEventDispatcher(CheckStatusPresenter instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
