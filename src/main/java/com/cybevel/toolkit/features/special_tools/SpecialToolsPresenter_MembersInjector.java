/*
 * Sets each of the presenter's @Inject fields from outside through static helpers that take the
 * instance and one dependency. There are ten helpers, one for each injected field in
 * SpecialToolsPresenter. They can assign the fields directly because those fields are
 * package-private and this class shares their package. Dagger calls the helpers after the
 * factory's constructor call, so a presenter built without them has null use cases, repository and
 * dispatcher.
 */
package com.cybevel.toolkit.features.special_tools;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetSerialNumbersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase;
import com.cybevel.toolkit.domain.features.special_tools.CheckTaximeterFirmwareFullVersionUseCase;
import com.cybevel.toolkit.domain.features.special_tools.SetConnectingDeviceTypeUseCase;
import com.cybevel.toolkit.domain.features.special_tools.SetSerialNumberUseCase;
import com.cybevel.toolkit.domain.features.tariff_bluetooth_load.TariffBluetoothLoadUseCase;
import com.cybevel.toolkit.domain.features.taximeter.ResetTaximeterUseCase;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;

public final class SpecialToolsPresenter_MembersInjector {
  /**
   * Each helper writes exactly one field and does not check the value, so passing null leaves that
   * field null.
   */
  public static void injectSetSerialNumberUseCase(SpecialToolsPresenter instance,
      SetSerialNumberUseCase setSerialNumberUseCase) {
    instance.setSerialNumberUseCase = setSerialNumberUseCase;
  }

  public static void injectSetConnectingDeviceTypeUseCase(SpecialToolsPresenter instance,
      SetConnectingDeviceTypeUseCase setConnectingDeviceTypeUseCase) {
    instance.setConnectingDeviceTypeUseCase = setConnectingDeviceTypeUseCase;
  }

  public static void injectResetTaximeterUseCase(SpecialToolsPresenter instance,
      ResetTaximeterUseCase resetTaximeterUseCase) {
    instance.resetTaximeterUseCase = resetTaximeterUseCase;
  }

  public static void injectCheckTaximeterFirmwareFullVersionUseCase(
      SpecialToolsPresenter instance,
      CheckTaximeterFirmwareFullVersionUseCase checkTaximeterFirmwareFullVersionUseCase) {
    instance.checkTaximeterFirmwareFullVersionUseCase = checkTaximeterFirmwareFullVersionUseCase;
  }

  /**
   * This fills the field named setTaximeterDateAndTimeUseCase, whose type is the charger use case.
   */
  public static void injectSetTaximeterDateAndTimeUseCase(SpecialToolsPresenter instance,
      ChargerSetTaximeterDateAndTimeUseCase setTaximeterDateAndTimeUseCase) {
    instance.setTaximeterDateAndTimeUseCase = setTaximeterDateAndTimeUseCase;
  }

  /**
   * destroy unsubscribes this use case and then sets the field to null.
   */
  public static void injectTariffBluetoothLoadUseCase(SpecialToolsPresenter instance,
      TariffBluetoothLoadUseCase tariffBluetoothLoadUseCase) {
    instance.tariffBluetoothLoadUseCase = tariffBluetoothLoadUseCase;
  }

  /**
   * checkWhichSpecialToolsAvailable reads the user session from this repository.
   */
  public static void injectAppCacheRepository(SpecialToolsPresenter instance,
      AppCacheRepository appCacheRepository) {
    instance.appCacheRepository = appCacheRepository;
  }

  public static void injectChargerSetSerialNumbersUseCase(SpecialToolsPresenter instance,
      ChargerSetSerialNumbersUseCase chargerSetSerialNumbersUseCase) {
    instance.chargerSetSerialNumbersUseCase = chargerSetSerialNumbersUseCase;
  }

  public static void injectChargerAskTaximeterParametersUseCase(SpecialToolsPresenter instance,
      ChargerAskTaximeterParametersUseCase chargerAskTaximeterParametersUseCase) {
    instance.chargerAskTaximeterParametersUseCase = chargerAskTaximeterParametersUseCase;
  }

  /**
   * initialize needs this dispatcher, because initSubscriber subscribes to its observable.
   */
  public static void injectEventDispatcher(SpecialToolsPresenter instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
