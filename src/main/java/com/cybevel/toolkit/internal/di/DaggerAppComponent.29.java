package com.cybevel.toolkit.internal.di;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.bluetooth.ConnectToDeviceWithoutTaximeterUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.StartBluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.StartBluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.bluetooth.StopBluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.StopBluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.bluetooth.tk10_transmissions_txmcharger.ObserveTransmissionsTXMCHARGERUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.tk10_transmissions_txmcharger.ObserveTransmissionsTXMCHARGERUseCase_Factory;
import com.cybevel.toolkit.domain.features.bluetooth.tk10_transmissions_txmcharger.SendTK10TransmissionsTXMCHARGERUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.tk10_transmissions_txmcharger.SendTK10TransmissionsTXMCHARGERUseCase_Factory;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckCardsStatusUseCase;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckCardsStatusUseCase_Factory;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckSAMStatusUseCase;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckSAMStatusUseCase_Factory;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckSIMStatusUseCase;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckSIMStatusUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerCheckConnectedUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerCheckConnectedUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerConnectionStatusUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerConnectionStatusUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase_Factory;
import com.cybevel.toolkit.domain.features.check_if_can_load_tariff.CheckSealUseCase;
import com.cybevel.toolkit.domain.features.configuration.GetConfigurationFileListUseCase;
import com.cybevel.toolkit.domain.features.configuration.GetConfigurationFileListUseCase_Factory;
import com.cybevel.toolkit.domain.features.firmware_update.CheckEquipmentFirmwareUpdateUseCase;
import com.cybevel.toolkit.domain.features.firmware_update.CheckEquipmentFirmwareUpdateUseCase_Factory;
import com.cybevel.toolkit.domain.features.login.RefreshTokenUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.advert_txm_connection.AdvertTxmConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.advert_txm_connection.AdvertTxmConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.is_reconnect_allowed.IsRecconectAllowedUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.is_reconnect_allowed.IsRecconectAllowedUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_pin_tk10.SendTK10PinUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_pin_tk10.SendTK10PinUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.start_connection.StartTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.start_connection.StartTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.transmissions_txmcharger.ObserveTK10TransmissionsTXMCHARGERUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.transmissions_txmcharger.ObserveTK10TransmissionsTXMCHARGERUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.transmissions_txmcharger.SendTransmissionsTXMCHARGERUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.transmissions_txmcharger.SendTransmissionsTXMCHARGERUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_recordings.CheckTK10RecordingsUseCase;
import com.cybevel.toolkit.domain.features.tk10_recordings.CheckTK10RecordingsUseCase_Factory;
import com.cybevel.toolkit.domain.features.workshop_areas_info.GetUserConfigurationAreasUseCase;
import com.cybevel.toolkit.domain.features.workshop_areas_info.GetUserConfigurationAreasUseCase_Factory;
import com.cybevel.toolkit.domain.repository.AlfaRepository;
import com.cybevel.toolkit.domain.repository.AppConfigRepository;
import com.cybevel.toolkit.domain.repository.AreasRepository;
import com.cybevel.toolkit.domain.repository.ConfigurationRepository;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_ConnectingDeviceDetailFragment$ConnectingDeviceDetailFragmentSubcomponent;

import javax.inject.Provider;

/**
 * Root component. The nested subcomponent classes read its provider fields directly, so every use
 * case built below takes its threads, repositories and controllers from these same provider
 * objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed first to every use-case constructor or factory below, and PostExecutionThread always
   * goes second.
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ConfigurationRepository> configurationRepositoryProvider;

  private Provider<FirmwareRepository> firmwareRepositoryProvider;

  /**
   * The field is named for user info but holds an AreasRepository, and only
   * GetUserConfigurationAreasUseCase reads it.
   */
  private Provider<AreasRepository> userInfoRepositoryProvider;

  /**
   * The field is named for the taximeter but supplies a ConnectingDeviceBluetoothController. Use
   * cases wired to it act through that controller, and those wired to
   * tk10BluetoothControllerProvider act through TK10BluetoothController, so pick the right one
   * when adding a use case.
   */
  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<UserSessionRepository> userSessionRepositoryProvider;

  private Provider<AlfaRepository> alfaRepositoryProvider;

  /**
   * A non-static inner class holds a reference to the enclosing DaggerAppComponent, which is how
   * it reaches the provider fields without keeping copies of them.
   */
  private final class ConnectingDeviceDetailActivitySubcomponentImpl implements ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent {

    /**
     * Nested one level deeper for the same reason. Its getters reach the outermost component's
     * providers through the chain of implicit outer references.
     */
    private final class ConnectingDeviceDetailFragmentSubcomponentImpl implements ConnectingDeviceDetailActivityModule_ConnectingDeviceDetailFragment$ConnectingDeviceDetailFragmentSubcomponent {

      /**
       * None of these getters stores what it builds, so each call yields a new use-case object.
       * Any sharing between two use cases comes only from what the providers' get() hands back.
       */
      private GetConfigurationFileListUseCase getGetConfigurationFileListUseCase() {
        return GetConfigurationFileListUseCase_Factory.newGetConfigurationFileListUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), configurationRepositoryProvider.get());
      }

      private StopBluetoothConnectionUseCase getStopBluetoothConnectionUseCase() {
        return StopBluetoothConnectionUseCase_Factory.newStopBluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private StartBluetoothConnectionUseCase getStartBluetoothConnectionUseCase() {
        return StartBluetoothConnectionUseCase_Factory.newStartBluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private CheckEquipmentFirmwareUpdateUseCase getCheckEquipmentFirmwareUpdateUseCase() {
        return CheckEquipmentFirmwareUpdateUseCase_Factory.newCheckEquipmentFirmwareUpdateUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), firmwareRepositoryProvider.get());
      }

      private CheckSIMStatusUseCase getCheckSIMStatusUseCase() {
        return CheckSIMStatusUseCase_Factory.newCheckSIMStatusUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private CheckSAMStatusUseCase getCheckSAMStatusUseCase() {
        return CheckSAMStatusUseCase_Factory.newCheckSAMStatusUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private CheckCardsStatusUseCase getCheckCardsStatusUseCase() {
        return CheckCardsStatusUseCase_Factory.newCheckCardsStatusUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private GetUserConfigurationAreasUseCase getGetUserConfigurationAreasUseCase() {
        return GetUserConfigurationAreasUseCase_Factory.newGetUserConfigurationAreasUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), userInfoRepositoryProvider.get());
      }

      private ChargerCheckConnectedUseCase getChargerCheckConnectedUseCase() {
        return ChargerCheckConnectedUseCase_Factory.newChargerCheckConnectedUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private ChargerConnectionStatusUseCase getChargerConnectionStatusUseCase() {
        // The factory gets only the two thread objects here. Whatever else this use case needs is
        // supplied by injectChargerConnectionStatusUseCase on the new instance before it is
        // returned, so callers never receive it between the two steps.
        return injectChargerConnectionStatusUseCase(ChargerConnectionStatusUseCase_Factory.newChargerConnectionStatusUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      private ChargerLoadTariffInTaximeterMemoryUseCase getChargerLoadTariffInTaximeterMemoryUseCase() {
        // Same two-step build: construct with the threads, then inject before returning.
        return injectChargerLoadTariffInTaximeterMemoryUseCase(ChargerLoadTariffInTaximeterMemoryUseCase_Factory.newChargerLoadTariffInTaximeterMemoryUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      private ChargerLoadTariffUseCase getChargerLoadTariffUseCase() {
        // Same two-step build: construct with the threads, then inject before returning.
        return injectChargerLoadTariffUseCase(ChargerLoadTariffUseCase_Factory.newChargerLoadTariffUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      private CheckTK10BluetoothConnectionAliveUseCase getCheckTK10BluetoothConnectionAliveUseCase() {
        return CheckTK10BluetoothConnectionAliveUseCase_Factory.newCheckTK10BluetoothConnectionAliveUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private GetTK10ConnectedUseCase getGetTK10ConnectedUseCase() {
        return GetTK10ConnectedUseCase_Factory.newGetTK10ConnectedUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private StartTK10BluetoothConnectionUseCase getStartTK10BluetoothConnectionUseCase() {
        // This constructor takes TK10BluetoothController in two parameter positions. Each is
        // filled by its own get() call on the same provider, so they are one object only if that
        // provider returns the same instance twice.
        return StartTK10BluetoothConnectionUseCase_Factory.newStartTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private SendTK10PinUseCase getSendTK10PinUseCase() {
        return SendTK10PinUseCase_Factory.newSendTK10PinUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private IsRecconectAllowedUseCase getIsRecconectAllowedUseCase() {
        return IsRecconectAllowedUseCase_Factory.newIsRecconectAllowedUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private ChargerAskTaximeterParametersUseCase getChargerAskTaximeterParametersUseCase() {
        // Unlike the other charger use cases, this one receives a controller in its constructor
        // and still goes through an inject step before it is returned.
        return injectChargerAskTaximeterParametersUseCase(ChargerAskTaximeterParametersUseCase_Factory.newChargerAskTaximeterParametersUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get()));
      }

      private ObserveTK10TransmissionsTXMCHARGERUseCase getObserveTK10TransmissionsTXMCHARGERUseCase() {
        return ObserveTK10TransmissionsTXMCHARGERUseCase_Factory.newObserveTK10TransmissionsTXMCHARGERUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private ObserveTransmissionsTXMCHARGERUseCase getObserveTransmissionsTXMCHARGERUseCase() {
        return ObserveTransmissionsTXMCHARGERUseCase_Factory.newObserveTransmissionsTXMCHARGERUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private SendTK10TransmissionsTXMCHARGERUseCase getSendTK10TransmissionsTXMCHARGERUseCase() {
        return SendTK10TransmissionsTXMCHARGERUseCase_Factory.newSendTK10TransmissionsTXMCHARGERUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private SendTransmissionsTXMCHARGERUseCase getSendTransmissionsTXMCHARGERUseCase() {
        return SendTransmissionsTXMCHARGERUseCase_Factory.newSendTransmissionsTXMCHARGERUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private AdvertTxmConnectionUseCase getAdvertTxmConnectionUseCase() {
        return AdvertTxmConnectionUseCase_Factory.newAdvertTxmConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private ConnectToDeviceWithoutTaximeterUseCase getConnectToDeviceWithoutTaximeterUseCase() {
        // Built with new instead of through a factory class, so any change to this constructor's
        // parameter list must be mirrored here.
        return new ConnectToDeviceWithoutTaximeterUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private CheckSealUseCase getCheckSealUseCase() {
        // Built directly with new, like ConnectToDeviceWithoutTaximeterUseCase, so constructor
        // changes must be mirrored here too.
        return new CheckSealUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private CheckTK10RecordingsUseCase getCheckTK10RecordingsUseCase() {
        return CheckTK10RecordingsUseCase_Factory.newCheckTK10RecordingsUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private RefreshTokenUseCase getRefreshTokenUseCase() {
        // The only use case here that needs three repositories, passed as app config, user
        // session, then AlfaRepository. Because all three have distinct types, a reordering of the
        // constructor's parameters fails to compile here rather than mixing them up.
        return new RefreshTokenUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), appConfigRepositoryProvider.get(), userSessionRepositoryProvider.get(), alfaRepositoryProvider.get());
      }
    }
}
}
