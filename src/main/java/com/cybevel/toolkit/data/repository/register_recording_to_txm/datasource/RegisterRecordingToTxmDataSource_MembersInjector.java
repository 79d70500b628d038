/*
 * Performs the field injection for RegisterRecordingToTxmDataSource by assigning the given
 * ToolkitApiFactory directly to its package-visible toolkitApiFactory field.
 */
package com.cybevel.toolkit.data.repository.register_recording_to_txm.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

public final class RegisterRecordingToTxmDataSource_MembersInjector {
  public static void injectToolkitApiFactory(RegisterRecordingToTxmDataSource instance,
      ToolkitApiFactory toolkitApiFactory) {
    instance.toolkitApiFactory = toolkitApiFactory;
  }
}
