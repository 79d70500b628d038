/*
 * Sets eventDispatcher after construction. The constructor does not receive it, so it stays null
 * until this runs, and initSubscriber dereferences it.
 */
package com.cybevel.toolkit.features.apk_update;

import com.cybevel.toolkit.data.bus.EventDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApkUpdatePresenter_MembersInjector {
  public static void injectEventDispatcher(
      ApkUpdatePresenter instance, EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
