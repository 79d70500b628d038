/*
 * Assigns each of the presenter's collaborators, one static method per field, by writing the
 * passed object straight into a field of the given SendFileToTaximeterTK10Presenter instance.
 * Every method writes a different field, so the methods can be called in any order. None of them
 * checks its argument, so a null is stored as it is. The fields must be visible from this package
 * for these assignments to compile. The presenter can rely on a collaborator only after that
 * collaborator's method has run.
 */
package com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter;

import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase;
import com.cybevel.toolkit.domain.features.load_tariff_to_txm.LoadTariffToTaximeterUseCase;
import com.cybevel.toolkit.domain.features.load_tariff_to_txm.SetTariffFileToUploadUseCase;
import com.cybevel.toolkit.domain.features.server_time.GetServerUTCTimeUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_selected_file.SendTariffToInternalMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_recordings.CheckTK10RecordingsUseCase;
import com.cybevel.toolkit.util.FileUtilsPresenter;

/**
 * Holds no state of its own; the final class only groups the static setters below.
 */
public final class SendFileToTaximeterTK10Presenter_MembersInjector {
  /**
   * A later call on the same instance overwrites the earlier value rather than adding to it; the
   * same holds for every method here.
   */
  public static void injectReadTK10DirectoryUseCase(SendFileToTaximeterTK10Presenter instance,
      ReadTK10DirectoryUseCase readTK10DirectoryUseCase) {
    instance.readTK10DirectoryUseCase = readTK10DirectoryUseCase;
  }

  public static void injectCreateSubscriptionTK10AliveConnectionUseCase(
      SendFileToTaximeterTK10Presenter instance,
      CreateSubscriptionTK10AliveConnectionUseCase createSubscriptionTK10AliveConnectionUseCase) {
    instance.createSubscriptionTK10AliveConnectionUseCase =
        createSubscriptionTK10AliveConnectionUseCase;
  }

  /**
   * This tariff use case and ChargerLoadTariffUseCase below have distinct types, so the compiler
   * rejects passing one in place of the other.
   */
  public static void injectChargerLoadTariffInTaximeterMemoryUseCase(
      SendFileToTaximeterTK10Presenter instance,
      ChargerLoadTariffInTaximeterMemoryUseCase chargerLoadTariffInTaximeterMemoryUseCase) {
    instance.chargerLoadTariffInTaximeterMemoryUseCase =
        chargerLoadTariffInTaximeterMemoryUseCase;
  }

  public static void injectChargerLoadTariffUseCase(SendFileToTaximeterTK10Presenter instance,
      ChargerLoadTariffUseCase chargerLoadTariffUseCase) {
    instance.chargerLoadTariffUseCase = chargerLoadTariffUseCase;
  }

  public static void injectSendTariffToInternalMobileUseCase(
      SendFileToTaximeterTK10Presenter instance,
      SendTariffToInternalMobileUseCase sendTariffToInternalMobileUseCase) {
    instance.sendTariffToInternalMobileUseCase = sendTariffToInternalMobileUseCase;
  }

  public static void injectLoadTariffToTaximeterUseCase(SendFileToTaximeterTK10Presenter instance,
      LoadTariffToTaximeterUseCase loadTariffToTaximeterUseCase) {
    instance.loadTariffToTaximeterUseCase = loadTariffToTaximeterUseCase;
  }

  public static void injectSetTariffFileToUploadUseCase(SendFileToTaximeterTK10Presenter instance,
      SetTariffFileToUploadUseCase setTariffFileToUploadUseCase) {
    instance.setTariffFileToUploadUseCase = setTariffFileToUploadUseCase;
  }

  public static void injectSendFileToMobileUseCase(SendFileToTaximeterTK10Presenter instance,
      SendFileToMobileUseCase sendFileToMobileUseCase) {
    instance.sendFileToMobileUseCase = sendFileToMobileUseCase;
  }

  public static void injectCheckTK10RecordingsUseCase(SendFileToTaximeterTK10Presenter instance,
      CheckTK10RecordingsUseCase checkTK10RecordingsUseCase) {
    instance.checkTK10RecordingsUseCase = checkTK10RecordingsUseCase;
  }

  /**
   * FileUtilsPresenter is the only collaborator here from outside the domain use-case packages,
   * yet it is stored the same way.
   */
  public static void injectFileUtilsPresenter(SendFileToTaximeterTK10Presenter instance,
      FileUtilsPresenter fileUtilsPresenter) {
    instance.fileUtilsPresenter = fileUtilsPresenter;
  }

  public static void injectReadTK10FileConfigUseCase(SendFileToTaximeterTK10Presenter instance,
      ReadTK10FileConfigUseCase readTK10FileConfigUseCase) {
    instance.readTK10FileConfigUseCase = readTK10FileConfigUseCase;
  }

  /**
   * Only stores the reference; no method in this class invokes any use case.
   */
  public static void injectGetServerUTCTimeUseCase(SendFileToTaximeterTK10Presenter instance,
      GetServerUTCTimeUseCase getServerUTCTimeUseCase) {
    instance.getServerUTCTimeUseCase = getServerUTCTimeUseCase;
  }

  /**
   * The method and field names drop the Charger prefix of the argument's type, so the field is
   * linked to ChargerSetTaximeterDateAndTimeUseCase only through this parameter's type.
   */
  public static void injectSetTaximeterDateAndTimeUseCase(
      SendFileToTaximeterTK10Presenter instance,
      ChargerSetTaximeterDateAndTimeUseCase setTaximeterDateAndTimeUseCase) {
    instance.setTaximeterDateAndTimeUseCase = setTaximeterDateAndTimeUseCase;
  }
}
