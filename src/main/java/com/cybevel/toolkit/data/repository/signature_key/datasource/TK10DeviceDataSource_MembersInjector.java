/*
 * Assigns the ToolkitApiFactory field directly, which works only because that field is
 * package-private and in the same package.
 */
package com.cybevel.toolkit.data.repository.signature_key.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

public final class TK10DeviceDataSource_MembersInjector {
  public static void injectToolkitApiFactory(TK10DeviceDataSource instance,
      ToolkitApiFactory toolkitApiFactory) {
    instance.toolkitApiFactory = toolkitApiFactory;
  }
}
