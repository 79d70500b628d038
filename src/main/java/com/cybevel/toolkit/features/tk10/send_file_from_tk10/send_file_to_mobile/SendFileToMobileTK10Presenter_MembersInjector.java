/*
 * Static setters that dependency injection uses to fill the presenter's package-visible injected
 * fields, one method per field. Each assigns its argument directly without checks, so a null
 * argument is stored as it is. They must run before initialize, readTK10Directory or
 * sendSelectedFileToMobile use these fields.
 */
package com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile;

import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase;

public final class SendFileToMobileTK10Presenter_MembersInjector {
  /**
   * Sets the use case that readTK10Directory runs and that destroy unsubscribes and clears.
   */
  public static void injectReadTK10DirectoryUseCase(SendFileToMobileTK10Presenter instance,
      ReadTK10DirectoryUseCase readTK10DirectoryUseCase) {
    instance.readTK10DirectoryUseCase = readTK10DirectoryUseCase;
  }

  /**
   * Sets the connection-alive use case that initialize subscribes to.
   */
  public static void injectCreateSubscriptionTK10AliveConnectionUseCase(
      SendFileToMobileTK10Presenter instance,
      CreateSubscriptionTK10AliveConnectionUseCase createSubscriptionTK10AliveConnectionUseCase) {
    instance.createSubscriptionTK10AliveConnectionUseCase = createSubscriptionTK10AliveConnectionUseCase;
  }

  public static void injectChargerLoadTariffInTaximeterMemoryUseCase(
      SendFileToMobileTK10Presenter instance,
      ChargerLoadTariffInTaximeterMemoryUseCase chargerLoadTariffInTaximeterMemoryUseCase) {
    instance.chargerLoadTariffInTaximeterMemoryUseCase = chargerLoadTariffInTaximeterMemoryUseCase;
  }

  public static void injectChargerLoadTariffUseCase(SendFileToMobileTK10Presenter instance,
      ChargerLoadTariffUseCase chargerLoadTariffUseCase) {
    instance.chargerLoadTariffUseCase = chargerLoadTariffUseCase;
  }

  /**
   * Sets the use case that streams the selected file's bytes to the presenter's subscriber.
   */
  public static void injectSendFileToMobileUseCase(SendFileToMobileTK10Presenter instance,
      SendFileToMobileUseCase sendFileToMobileUseCase) {
    instance.sendFileToMobileUseCase = sendFileToMobileUseCase;
  }
}
