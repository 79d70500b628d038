/*
 * Assigns the event dispatcher to an interceptor's package-visible field, after the interceptor
 * has been constructed.
 */
package com.cybevel.toolkit.data.net.apk_download;

import com.cybevel.toolkit.data.bus.EventDispatcher;

public final class DownloadProgressInterceptor_MembersInjector {
  public static void injectEventDispatcher(DownloadProgressInterceptor instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
