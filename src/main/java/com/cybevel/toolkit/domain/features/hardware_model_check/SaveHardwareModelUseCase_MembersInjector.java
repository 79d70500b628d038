/*
 * Assigns the use case's controller field directly; used by SaveHardwareModelUseCase_Factory right
 * after it constructs the instance.
 */
package com.cybevel.toolkit.domain.features.hardware_model_check;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class SaveHardwareModelUseCase_MembersInjector {
  public static void injectController(SaveHardwareModelUseCase instance,
      ConnectingDeviceBluetoothController controller) {
    instance.controller = controller;
  }
}
