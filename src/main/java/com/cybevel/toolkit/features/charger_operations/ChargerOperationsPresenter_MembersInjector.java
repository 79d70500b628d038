/*
 * Sets each injected field of ChargerOperationsPresenter by direct assignment, one static method
 * per field. This works because those fields are package-private and this class shares their
 * package. The presenter reads all six fields, so all six must be set before its methods run. No
 * method checks for null or rejects a second assignment.
 */
package com.cybevel.toolkit.features.charger_operations;

import com.cybevel.toolkit.domain.features.charger.ChargerConnectionStatusUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerDeleteTaximeterTotalizatorsUseCase;
import com.cybevel.toolkit.domain.features.check_if_can_load_tariff.CheckSealUseCase;
import com.cybevel.toolkit.domain.features.load_tariff_to_txm.LoadTariffToTaximeterUseCase;
import com.cybevel.toolkit.domain.features.session_params.GetSessionParamsFromStorageUseCase;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;

public final class ChargerOperationsPresenter_MembersInjector {
  /**
   * Calling this again replaces the earlier use case without unsubscribing it.
   */
  public static void injectChargerConnectionStatusUseCase(ChargerOperationsPresenter instance, ChargerConnectionStatusUseCase chargerConnectionStatusUseCase) {
    instance.chargerConnectionStatusUseCase = chargerConnectionStatusUseCase;
  }

  public static void injectChargerDeleteTaximeterTotalizatorsUseCase(ChargerOperationsPresenter instance,
                                                                     ChargerDeleteTaximeterTotalizatorsUseCase chargerDeleteTaximeterTotalizatorsUseCase) {
    instance.chargerDeleteTaximeterTotalizatorsUseCase = chargerDeleteTaximeterTotalizatorsUseCase;
  }

  public static void injectLoadTariffToTaximeterUseCase(ChargerOperationsPresenter instance, LoadTariffToTaximeterUseCase loadTariffToTaximeterUseCase) {
    instance.loadTariffToTaximeterUseCase = loadTariffToTaximeterUseCase;
  }

  public static void injectGetSessionParamsFromStorageUseCase(ChargerOperationsPresenter instance,
                                                              GetSessionParamsFromStorageUseCase getSessionParamsFromStorageUseCase) {
    instance.getSessionParamsFromStorageUseCase = getSessionParamsFromStorageUseCase;
  }

  public static void injectCheckSealUseCase(ChargerOperationsPresenter instance, CheckSealUseCase checkSealUseCase) {
    instance.checkSealUseCase = checkSealUseCase;
  }

  /**
   * appCacheRepository is the one dependency that destroy leaves in place, and
   * showRepairOptioIfNeeded reads it synchronously.
   */
  public static void injectAppCacheRepository(ChargerOperationsPresenter instance, AppCacheRepository appCacheRepository) {
    instance.appCacheRepository = appCacheRepository;
  }
}
