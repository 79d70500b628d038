/*
 * Hands a ConnectingDeviceDetailPresenter its collaborators from outside, through one static
 * method per dependency. Each method takes the presenter and one value and stores that value
 * straight into the matching presenter field, with no check, copy or return value. This class
 * keeps no state of its own. The only state touched is the presenter's fields, and each method
 * writes a different field, so the calls do not depend on one another and can run in any order. A
 * presenter field gets its value only once its own method has been called.
 */
package com.cybevel.toolkit.features.connecting_device_detail;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.features.bluetooth.ConnectToDeviceWithoutTaximeterUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.StartBluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.StopBluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.tk10_transmissions_txmcharger.ObserveTransmissionsTXMCHARGERUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.tk10_transmissions_txmcharger.SendTK10TransmissionsTXMCHARGERUseCase;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckCardsStatusUseCase;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckSAMStatusUseCase;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckSIMStatusUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerCheckConnectedUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerConnectionStatusUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase;
import com.cybevel.toolkit.domain.features.check_if_can_load_tariff.CheckSealUseCase;
import com.cybevel.toolkit.domain.features.configuration.GetConfigurationFileListUseCase;
import com.cybevel.toolkit.domain.features.firmware_update.CheckEquipmentFirmwareUpdateUseCase;
import com.cybevel.toolkit.domain.features.login.RefreshTokenUseCase;
import com.cybevel.toolkit.domain.features.register_device.RegisterDeviceUseCase;
import com.cybevel.toolkit.domain.features.session_params.GetSessionParamsUseCase;
import com.cybevel.toolkit.domain.features.special_tools.CheckTaximeterFirmwareFullVersionUseCase;
import com.cybevel.toolkit.domain.features.taximeter.CheckIfTaximeterInBootloaderUseCase;
import com.cybevel.toolkit.domain.features.taximeter.GetTaximeterFirmwareUseCase;
import com.cybevel.toolkit.domain.features.taximeter.ResetTaximeterUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.advert_txm_connection.AdvertTxmConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.is_reconnect_allowed.IsRecconectAllowedUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_pin_tk10.SendTK10PinUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.start_connection.StartTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.transmissions_txmcharger.ObserveTK10TransmissionsTXMCHARGERUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.transmissions_txmcharger.SendTransmissionsTXMCHARGERUseCase;
import com.cybevel.toolkit.domain.features.tk10_recordings.CheckTK10RecordingsUseCase;
import com.cybevel.toolkit.domain.features.workshop_areas_info.GetUserConfigurationAreasUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.AskDeviceWorkshopOwnedToTxUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.CheckIfDeviceIsWorkshopOwnedUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.SaveWorkshopOwnedToTaximeterUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.SendProprietaryDeviceToTxUseCase;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.features.configuration.ConnectingDeviceChangedState;
import com.cybevel.toolkit.features.helper_classes.DigitalSignatureProtocol;
import com.cybevel.toolkit.features.helper_classes.TK10BatteryChecker;
import com.cybevel.toolkit.features.helper_classes.TokenTimer;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils;

public final class ConnectingDeviceDetailPresenter_MembersInjector {
  /**
   * The assignment reads the field directly from another class in the same package. The presenter
   * field must therefore stay visible at package level, and making it private would stop this file
   * compiling.
   */
  public static void injectEventDispatcher(ConnectingDeviceDetailPresenter instance,
      EventDispatcher eventDispatcher) {
    // A null eventDispatcher is stored as-is, because nothing here rejects it. A null instance
    // throws NullPointerException before any field is written.
    instance.eventDispatcher = eventDispatcher;
  }

  /**
   * Calling this twice replaces the first checker with the second, so the last call wins.
   */
  public static void injectTk10BatteryChecker(ConnectingDeviceDetailPresenter instance,
      TK10BatteryChecker tk10BatteryChecker) {
    // Only the reference is stored, so the presenter and the caller share the same
    // TK10BatteryChecker object.
    instance.tk10BatteryChecker = tk10BatteryChecker;
  }

  /**
   * The parameter type must be assignable to the presenter field's type. Changing that field's
   * type means changing this signature as well.
   */
  public static void injectResetTaximeterUseCase(ConnectingDeviceDetailPresenter instance,
      ResetTaximeterUseCase resetTaximeterUseCase) {
    instance.resetTaximeterUseCase = resetTaximeterUseCase;
  }

  /**
   * Renaming getTaximeterFirmwareUseCase in the presenter requires the same rename on the left
   * side of this assignment.
   */
  public static void injectGetTaximeterFirmwareUseCase(ConnectingDeviceDetailPresenter instance,
      GetTaximeterFirmwareUseCase getTaximeterFirmwareUseCase) {
    instance.getTaximeterFirmwareUseCase = getTaximeterFirmwareUseCase;
  }

  /**
   * There is no return value, so a caller learns of failure only from an exception, such as a null
   * instance.
   */
  public static void injectGetConfigurationFileListUseCase(ConnectingDeviceDetailPresenter instance,
      GetConfigurationFileListUseCase getConfigurationFileListUseCase) {
    instance.getConfigurationFileListUseCase = getConfigurationFileListUseCase;
  }

  /**
   * The stop and start connection use cases are injected separately. Either field can be set
   * without the other.
   */
  public static void injectStopBluetoothConnectionUseCase(ConnectingDeviceDetailPresenter instance,
      StopBluetoothConnectionUseCase stopBluetoothConnectionUseCase) {
    instance.stopBluetoothConnectionUseCase = stopBluetoothConnectionUseCase;
  }

  /**
   * The start-connection field is independent of the stop-connection field set just above. Setting
   * one does not touch the other.
   */
  public static void injectStartBluetoothConnectionUseCase(ConnectingDeviceDetailPresenter instance,
      StartBluetoothConnectionUseCase startBluetoothConnectionUseCase) {
    instance.startBluetoothConnectionUseCase = startBluetoothConnectionUseCase;
  }

  /**
   * The signature wraps over three lines only because of its length. It still takes the same two
   * arguments as every other method here.
   */
  public static void injectCheckEquipmentFirmwareUpdateUseCase(
      ConnectingDeviceDetailPresenter instance,
      CheckEquipmentFirmwareUpdateUseCase checkEquipmentFirmwareUpdateUseCase) {
    instance.checkEquipmentFirmwareUpdateUseCase = checkEquipmentFirmwareUpdateUseCase;
  }

  /**
   * The SIM, SAM and cards status use cases each go into their own field. Supplying one leaves the
   * other two unchanged.
   */
  public static void injectCheckSIMStatusUseCase(ConnectingDeviceDetailPresenter instance,
      CheckSIMStatusUseCase checkSIMStatusUseCase) {
    instance.checkSIMStatusUseCase = checkSIMStatusUseCase;
  }

  /**
   * Passing the same object that was given to another method is allowed. The two fields then just
   * hold the same reference.
   */
  public static void injectCheckSAMStatusUseCase(ConnectingDeviceDetailPresenter instance,
      CheckSAMStatusUseCase checkSAMStatusUseCase) {
    instance.checkSAMStatusUseCase = checkSAMStatusUseCase;
  }

  /**
   * This method is static, so it is called without any instance of this class and relies only on
   * its arguments.
   */
  public static void injectCheckCardsStatusUseCase(ConnectingDeviceDetailPresenter instance,
      CheckCardsStatusUseCase checkCardsStatusUseCase) {
    instance.checkCardsStatusUseCase = checkCardsStatusUseCase;
  }

  /**
   * GetUserConfigurationAreasUseCase is stored unchanged, and the presenter sees exactly the
   * object passed in.
   */
  public static void injectGetUserConfigurationAreasUseCase(ConnectingDeviceDetailPresenter instance,
      GetUserConfigurationAreasUseCase getUserConfigurationAreasUseCase) {
    instance.getUserConfigurationAreasUseCase = getUserConfigurationAreasUseCase;
  }

  /**
   * The four charger methods that follow are not tied to one another. Any subset of them may be
   * called.
   */
  public static void injectChargerCheckConnectedUseCase(ConnectingDeviceDetailPresenter instance,
      ChargerCheckConnectedUseCase chargerCheckConnectedUseCase) {
    instance.chargerCheckConnectedUseCase = chargerCheckConnectedUseCase;
  }

  /**
   * A null value here leaves chargerConnectionStatusUseCase null in the presenter, just as a
   * missing call would.
   */
  public static void injectChargerConnectionStatusUseCase(ConnectingDeviceDetailPresenter instance,
      ChargerConnectionStatusUseCase chargerConnectionStatusUseCase) {
    instance.chargerConnectionStatusUseCase = chargerConnectionStatusUseCase;
  }

  /**
   * The long field and type names push the statement's closing semicolon onto the next line. Java
   * ignores that break, and the assignment is still a single statement.
   */
  public static void injectChargerLoadTariffInTaximeterMemoryUseCase(
      ConnectingDeviceDetailPresenter instance,
      ChargerLoadTariffInTaximeterMemoryUseCase chargerLoadTariffInTaximeterMemoryUseCase) {
    instance.chargerLoadTariffInTaximeterMemoryUseCase = chargerLoadTariffInTaximeterMemoryUseCase
;
  }

  /**
   * Like the other methods, this writes one field and reads nothing from the presenter.
   */
  public static void injectChargerLoadTariffUseCase(ConnectingDeviceDetailPresenter instance,
      ChargerLoadTariffUseCase chargerLoadTariffUseCase) {
    instance.chargerLoadTariffUseCase = chargerLoadTariffUseCase;
  }

  /**
   * The three TK10 connection use cases fill separate fields: check-alive, get-connected and
   * start-connection.
   */
  public static void injectCheckTK10BluetoothConnectionAliveUseCase(
      ConnectingDeviceDetailPresenter instance,
      CheckTK10BluetoothConnectionAliveUseCase checkTK10BluetoothConnectionAliveUseCase) {
    instance.checkTK10BluetoothConnectionAliveUseCase = checkTK10BluetoothConnectionAliveUseCase;
  }

  /**
   * The last call wins: a later call with another GetTK10ConnectedUseCase replaces the earlier
   * one.
   */
  public static void injectGetTK10ConnectedUseCase(ConnectingDeviceDetailPresenter instance,
      GetTK10ConnectedUseCase getTK10ConnectedUseCase) {
    instance.getTK10ConnectedUseCase = getTK10ConnectedUseCase;
  }

  /**
   * If the instance is null, the assignment throws NullPointerException and no presenter is
   * changed.
   */
  public static void injectStartTK10BluetoothConnectionUseCase(
      ConnectingDeviceDetailPresenter instance,
      StartTK10BluetoothConnectionUseCase startTK10BluetoothConnectionUseCase) {
    instance.startTK10BluetoothConnectionUseCase = startTK10BluetoothConnectionUseCase;
  }

  /**
   * The reference is copied but the object is not, so changes to the SendTK10PinUseCase object are
   * seen through both references.
   */
  public static void injectSendTK10PinUseCase(ConnectingDeviceDetailPresenter instance,
      SendTK10PinUseCase sendTK10PinUseCase) {
    instance.sendTK10PinUseCase = sendTK10PinUseCase;
  }

  /**
   * As in the charger tariff method above, the semicolon sits on its own line, and the statement
   * still ends there.
   */
  public static void injectCreateSubscriptionTK10AliveConnectionUseCase(
      ConnectingDeviceDetailPresenter instance,
      CreateSubscriptionTK10AliveConnectionUseCase createSubscriptionTK10AliveConnectionUseCase) {
    instance.createSubscriptionTK10AliveConnectionUseCase = createSubscriptionTK10AliveConnectionUseCase
;
  }

  /**
   * The parameter and field both use the name isRecconectAllowedUseCase, and renaming the
   * presenter field means editing it here too.
   */
  public static void injectIsRecconectAllowedUseCase(ConnectingDeviceDetailPresenter instance,
      IsRecconectAllowedUseCase isRecconectAllowedUseCase) {
    instance.isRecconectAllowedUseCase = isRecconectAllowedUseCase;
  }

  /**
   * This only stores the charger parameters use case. Nothing here calls it or checks that it is
   * usable.
   */
  public static void injectChargerAskTaximeterParametersUseCase(
      ConnectingDeviceDetailPresenter instance,
      ChargerAskTaximeterParametersUseCase chargerAskTaximeterParametersUseCase) {
    instance.chargerAskTaximeterParametersUseCase = chargerAskTaximeterParametersUseCase;
  }

  /**
   * Four transmission use cases follow, with TK10 and non-TK10 variants for observing and for
   * sending. Each is kept in a field of matching name.
   */
  public static void injectObserveTK10TransmissionsTXMCHARGERUseCase(
      ConnectingDeviceDetailPresenter instance,
      ObserveTK10TransmissionsTXMCHARGERUseCase observeTK10TransmissionsTXMCHARGERUseCase) {
    instance.observeTK10TransmissionsTXMCHARGERUseCase = observeTK10TransmissionsTXMCHARGERUseCase;
  }

  /**
   * Note the pairing here: ObserveTransmissionsTXMCHARGERUseCase is imported from the bluetooth
   * tk10_transmissions_txmcharger package, while its TK10-named counterpart is imported from the
   * tk10_bluetooth package.
   */
  public static void injectObserveTransmissionsTXMCHARGERUseCase(
      ConnectingDeviceDetailPresenter instance,
      ObserveTransmissionsTXMCHARGERUseCase observeTransmissionsTXMCHARGERUseCase) {
    instance.observeTransmissionsTXMCHARGERUseCase = observeTransmissionsTXMCHARGERUseCase;
  }

  /**
   * SendTK10TransmissionsTXMCHARGERUseCase is imported from the bluetooth package, so pass the
   * exact type each field is declared with when wiring these by hand.
   */
  public static void injectSendTK10TransmissionsTXMCHARGERUseCase(
      ConnectingDeviceDetailPresenter instance,
      SendTK10TransmissionsTXMCHARGERUseCase sendTK10TransmissionsTXMCHARGERUseCase) {
    instance.sendTK10TransmissionsTXMCHARGERUseCase = sendTK10TransmissionsTXMCHARGERUseCase;
  }

  /**
   * SendTransmissionsTXMCHARGERUseCase is imported from the tk10_bluetooth package, the reverse of
   * what its name might suggest.
   */
  public static void injectSendTransmissionsTXMCHARGERUseCase(
      ConnectingDeviceDetailPresenter instance,
      SendTransmissionsTXMCHARGERUseCase sendTransmissionsTXMCHARGERUseCase) {
    instance.sendTransmissionsTXMCHARGERUseCase = sendTransmissionsTXMCHARGERUseCase;
  }

  /**
   * The presenter field receives the value with no validation or wrapping.
   */
  public static void injectAdvertTxmConnectionUseCase(ConnectingDeviceDetailPresenter instance,
      AdvertTxmConnectionUseCase advertTxmConnectionUseCase) {
    instance.advertTxmConnectionUseCase = advertTxmConnectionUseCase;
  }

  /**
   * Like every method here, this sets the field even if another value was set before.
   */
  public static void injectConnectToDeviceWithoutTaximeterUseCase(
      ConnectingDeviceDetailPresenter instance,
      ConnectToDeviceWithoutTaximeterUseCase connectToDeviceWithoutTaximeterUseCase) {
    instance.connectToDeviceWithoutTaximeterUseCase = connectToDeviceWithoutTaximeterUseCase;
  }

  /**
   * CheckSealUseCase is imported from the check_if_can_load_tariff package.
   */
  public static void injectCheckSealUseCase(ConnectingDeviceDetailPresenter instance,
      CheckSealUseCase checkSealUseCase) {
    instance.checkSealUseCase = checkSealUseCase;
  }

  public static void injectCheckTK10RecordingsUseCase(ConnectingDeviceDetailPresenter instance,
      CheckTK10RecordingsUseCase checkTK10RecordingsUseCase) {
    instance.checkTK10RecordingsUseCase = checkTK10RecordingsUseCase;
  }

  /**
   * Storing the token use case starts nothing; this method only assigns the field.
   */
  public static void injectRefreshTokenUseCase(ConnectingDeviceDetailPresenter instance,
      RefreshTokenUseCase refreshTokenUseCase) {
    instance.refreshTokenUseCase = refreshTokenUseCase;
  }

  /**
   * DigitalSignatureProtocol, WatchdogUtils and TokenTimer are imported from the helper_classes
   * package rather than a domain use-case package, but they are injected the same way.
   */
  public static void injectDigitalSignatureProtocol(ConnectingDeviceDetailPresenter instance,
      DigitalSignatureProtocol digitalSignatureProtocol) {
    instance.digitalSignatureProtocol = digitalSignatureProtocol;
  }

  public static void injectWatchdogUtils(ConnectingDeviceDetailPresenter instance,
      WatchdogUtils watchdogUtils) {
    instance.watchdogUtils = watchdogUtils;
  }

  /**
   * The timer object is stored as given, and its state is neither read nor reset here.
   */
  public static void injectTokenTimer(ConnectingDeviceDetailPresenter instance,
      TokenTimer tokenTimer) {
    instance.tokenTimer = tokenTimer;
  }

  /**
   * The bootloader check field is independent of the firmware-related fields set elsewhere in this
   * class.
   */
  public static void injectCheckIfTaximeterInBootloaderUseCase(
      ConnectingDeviceDetailPresenter instance,
      CheckIfTaximeterInBootloaderUseCase checkIfTaximeterInBootloaderUseCase) {
    instance.checkIfTaximeterInBootloaderUseCase = checkIfTaximeterInBootloaderUseCase;
  }

  /**
   * The four workshop-owned methods that follow write separate fields and can be called in any
   * order.
   */
  public static void injectAskDeviceWorkshopOwnedToTxUseCase(
      ConnectingDeviceDetailPresenter instance,
      AskDeviceWorkshopOwnedToTxUseCase askDeviceWorkshopOwnedToTxUseCase) {
    instance.askDeviceWorkshopOwnedToTxUseCase = askDeviceWorkshopOwnedToTxUseCase;
  }

  public static void injectCheckIfDeviceIsWorkshopOwnedUseCase(
      ConnectingDeviceDetailPresenter instance,
      CheckIfDeviceIsWorkshopOwnedUseCase checkIfDeviceIsWorkshopOwnedUseCase) {
    instance.checkIfDeviceIsWorkshopOwnedUseCase = checkIfDeviceIsWorkshopOwnedUseCase;
  }

  /**
   * GetSessionParamsUseCase is stored as given. A null argument is kept as null.
   */
  public static void injectGetSessionParamsUseCase(ConnectingDeviceDetailPresenter instance,
      GetSessionParamsUseCase getSessionParamsUseCase) {
    instance.getSessionParamsUseCase = getSessionParamsUseCase;
  }

  public static void injectSaveWorkshopOwnedToTaximeterUseCase(
      ConnectingDeviceDetailPresenter instance,
      SaveWorkshopOwnedToTaximeterUseCase saveWorkshopOwnedToTaximeterUseCase) {
    instance.saveWorkshopOwnedToTaximeterUseCase = saveWorkshopOwnedToTaximeterUseCase;
  }

  public static void injectSendProprietaryDeviceToTxUseCase(
      ConnectingDeviceDetailPresenter instance,
      SendProprietaryDeviceToTxUseCase sendProprietaryDeviceToTxUseCase) {
    instance.sendProprietaryDeviceToTxUseCase = sendProprietaryDeviceToTxUseCase;
  }

  /**
   * Setting the full firmware version check leaves getTaximeterFirmwareUseCase untouched, because
   * they are different fields.
   */
  public static void injectCheckTaximeterFirmwareFullVersionUseCase(
      ConnectingDeviceDetailPresenter instance,
      CheckTaximeterFirmwareFullVersionUseCase checkTaximeterFirmwareFullVersionUseCase) {
    instance.checkTaximeterFirmwareFullVersionUseCase = checkTaximeterFirmwareFullVersionUseCase;
  }

  public static void injectRegisterDeviceUseCase(ConnectingDeviceDetailPresenter instance,
      RegisterDeviceUseCase registerDeviceUseCase) {
    instance.registerDeviceUseCase = registerDeviceUseCase;
  }

  /**
   * ConnectingDeviceChangedState is imported from the configuration feature package, unlike the
   * other collaborators.
   */
  public static void injectConnectingDeviceChangedState(ConnectingDeviceDetailPresenter instance,
      ConnectingDeviceChangedState connectingDeviceChangedState) {
    instance.connectingDeviceChangedState = connectingDeviceChangedState;
  }

  /**
   * AppCacheRepository is imported from the domain repository package and, like the others, is
   * written straight into the presenter field.
   */
  public static void injectAppCacheRepository(ConnectingDeviceDetailPresenter instance,
      AppCacheRepository appCacheRepository) {
    instance.appCacheRepository = appCacheRepository;
  }
}
