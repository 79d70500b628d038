package com.cybevel.toolkit.internal.di;

import android.content.Context;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentUseCase;
import com.cybevel.toolkit.domain.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerConnectionStatusUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerConnectionStatusUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.register_device.RegisterDeviceUseCase;
import com.cybevel.toolkit.domain.features.register_device.RegisterDeviceUseCase_Factory;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.RegisterRecordingToTxmUseCase;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.RegisterRecordingToTxmUseCase_Factory;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.SendRegisterRecordingDataToTK10UseCase;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.SendRegisterRecordingDataToTK10UseCase_Factory;
import com.cybevel.toolkit.domain.features.session_params.GetSessionParamsUseCase;
import com.cybevel.toolkit.domain.features.signature_key.SignatureKeyUseCase;
import com.cybevel.toolkit.domain.features.signature_key.SignatureKeyUseCase_Factory;
import com.cybevel.toolkit.domain.features.special_tools.CheckTaximeterFirmwareFullVersionUseCase;
import com.cybevel.toolkit.domain.features.special_tools.CheckTaximeterFirmwareFullVersionUseCase_Factory;
import com.cybevel.toolkit.domain.features.taximeter.CheckIfTaximeterInBootloaderUseCase;
import com.cybevel.toolkit.domain.features.taximeter.CheckIfTaximeterInBootloaderUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_device_data.SendTK10DataToUseCase;
import com.cybevel.toolkit.domain.features.tk10_device_data.SendTK10DataToUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_device_data.TK10DeviceDataUseCase;
import com.cybevel.toolkit.domain.features.tk10_device_data.TK10DeviceDataUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_retrieve_available_recordings_from_protocol.RetrieveAvailableRecordingsFromProtocolUseCase;
import com.cybevel.toolkit.domain.features.tk10_retrieve_available_recordings_from_protocol.RetrieveAvailableRecordingsFromProtocolUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_update_server_recordings.UpdateTK10ServerRecordingsUseCase;
import com.cybevel.toolkit.domain.features.tk10_update_server_recordings.UpdateTK10ServerRecordingsUseCase_Factory;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTK10WatchdogUseCase;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTK10WatchdogUseCase_Factory;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTxmWatchdogUseCase;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTxmWatchdogUseCase_Factory;
import com.cybevel.toolkit.domain.features.workshop_owned.AskDeviceWorkshopOwnedToTxUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.CheckIfDeviceIsWorkshopOwnedUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.CheckIfDeviceIsWorkshopOwnedUseCase_Factory;
import com.cybevel.toolkit.domain.features.workshop_owned.SaveWorkshopOwnedToTaximeterUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.SaveWorkshopOwnedToTaximeterUseCase_Factory;
import com.cybevel.toolkit.domain.features.workshop_owned.SendProprietaryDeviceToTxUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.SendProprietaryDeviceToTxUseCase_Factory;
import com.cybevel.toolkit.domain.repository.BindSmartTdUserToEquipmentRepository;
import com.cybevel.toolkit.domain.repository.RegisterDeviceRepository;
import com.cybevel.toolkit.domain.repository.RegisterRecordingToTxmRepository;
import com.cybevel.toolkit.domain.repository.SessionParamsRepository;
import com.cybevel.toolkit.domain.repository.SignatureKeyRepository;
import com.cybevel.toolkit.domain.repository.TK10DeviceRepository;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_ConnectingDeviceDetailFragment$ConnectingDeviceDetailFragmentSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailFragment;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailPresenter;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailPresenter_Factory;
import com.cybevel.toolkit.features.helper_classes.DigitalSignatureProtocol;
import com.cybevel.toolkit.features.helper_classes.DigitalSignatureProtocol_Factory;
import com.cybevel.toolkit.features.helper_classes.DigitalSignatureProtocol_MembersInjector;
import com.cybevel.toolkit.features.helper_classes.RefreshTokenHandler;
import com.cybevel.toolkit.features.helper_classes.RefreshTokenHandler_Factory;
import com.cybevel.toolkit.features.helper_classes.TokenTimer;
import com.cybevel.toolkit.features.helper_classes.TokenTimer_Factory;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils_Factory;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each Provider field must be assigned before any nested method calls get() on it, or that call
   * throws NullPointerException.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<SignatureKeyRepository> signatureKeyRepositoryProvider;

  /**
   * Despite the name, this supplies a ConnectingDeviceBluetoothController. Every use case below
   * that takes that type reads it from here, not from tk10BluetoothControllerProvider.
   */
  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  private Provider<TK10DeviceRepository> tk10DeviceRepositoryProvider;

  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  private Provider<RegisterRecordingToTxmRepository> registerRecordingToTxmRepositoryProvider;

  private Provider<SessionParamsRepository> sessionParamsRepositoryProvider;

  private Provider<RegisterDeviceRepository> registerDeviceRepositoryProvider;

  /**
   * Despite the name, this supplies the BindSmartTdUserToEquipmentRepository used only by
   * getBindSmartTdUserToEquipmentUseCase.
   */
  private Provider<BindSmartTdUserToEquipmentRepository> changesSmartTdUserRepositoryProvider;

  /**
   * Inner, not static, so every method reads the outer providers through DaggerAppComponent.this
   * at call time, not at construction.
   */
  private final class ConnectingDeviceDetailActivitySubcomponentImpl implements ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent {

    /**
     * Each get method below builds a new object on every call. Two calls give two separate use
     * cases that share only what the outer providers hand back.
     */
    private final class ConnectingDeviceDetailFragmentSubcomponentImpl implements ConnectingDeviceDetailActivityModule_ConnectingDeviceDetailFragment$ConnectingDeviceDetailFragmentSubcomponent {

      /**
       * Arguments are positional and must match the constructor order: ThreadExecutor, then
       * PostExecutionThread, then the repository or controller. Swapping two values of different
       * types fails to compile, but two of the same type would not.
       */
      private SignatureKeyUseCase getSignatureKeyUseCase() {
        return SignatureKeyUseCase_Factory.newSignatureKeyUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.signatureKeyRepositoryProvider.get());
      }

      private TK10DeviceDataUseCase getTK10DeviceDataUseCase() {
        return TK10DeviceDataUseCase_Factory.newTK10DeviceDataUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10DeviceRepositoryProvider.get());
      }

      /**
       * This takes both the TK10 repository and the TK10 Bluetooth controller, in that order.
       */
      private SendTK10DataToUseCase getSendTK10DataToUseCase() {
        return SendTK10DataToUseCase_Factory.newSendTK10DataToUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10DeviceRepositoryProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

      private RegisterRecordingToTxmUseCase getRegisterRecordingToTxmUseCase() {
        return RegisterRecordingToTxmUseCase_Factory.newRegisterRecordingToTxmUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.registerRecordingToTxmRepositoryProvider.get());
      }

      private SendRegisterRecordingDataToTK10UseCase getSendRegisterRecordingDataToTK10UseCase() {
        return SendRegisterRecordingDataToTK10UseCase_Factory.newSendRegisterRecordingDataToTK10UseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

      private RetrieveAvailableRecordingsFromProtocolUseCase getRetrieveAvailableRecordingsFromProtocolUseCase() {
        return RetrieveAvailableRecordingsFromProtocolUseCase_Factory.newRetrieveAvailableRecordingsFromProtocolUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

      private UpdateTK10ServerRecordingsUseCase getUpdateTK10ServerRecordingsUseCase() {
        return UpdateTK10ServerRecordingsUseCase_Factory.newUpdateTK10ServerRecordingsUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

      /**
       * This takes the connecting-device controller before the repository, the reverse of the
       * repository-then-controller order used elsewhere.
       */
      private BindSmartTdUserToEquipmentUseCase getBindSmartTdUserToEquipmentUseCase() {
        return BindSmartTdUserToEquipmentUseCase_Factory.newBindSmartTdUserToEquipmentUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.taximeterBluetoothControllerProvider.get(), DaggerAppComponent.this.changesSmartTdUserRepositoryProvider.get());
      }

      /**
       * Fields are set only after the constructor returns, so the constructor itself must not rely
       * on them. The instance is returned only after injection, so callers never see it
       * half-filled.
       */
      private DigitalSignatureProtocol getDigitalSignatureProtocol() {
        return injectDigitalSignatureProtocol(DigitalSignatureProtocol_Factory.newDigitalSignatureProtocol(DaggerAppComponent.this.provideApplicationContextProvider.get()));
      }

      private SendTxmWatchdogUseCase getSendTxmWatchdogUseCase() {
        return SendTxmWatchdogUseCase_Factory.newSendTxmWatchdogUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
      }

      private SendTK10WatchdogUseCase getSendTK10WatchdogUseCase() {
        return SendTK10WatchdogUseCase_Factory.newSendTK10WatchdogUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

      /**
       * This is created with no arguments. Whatever it depends on arrives only through
       * injectWatchdogUtils, so it is not usable until that returns.
       */
      private WatchdogUtils getWatchdogUtils() {
        return injectWatchdogUtils(WatchdogUtils_Factory.newWatchdogUtils());
      }

      /**
       * This has no constructor arguments. All of its dependencies are set by
       * injectRefreshTokenHandler before it is returned.
       */
      private RefreshTokenHandler getRefreshTokenHandler() {
        return injectRefreshTokenHandler(RefreshTokenHandler_Factory.newRefreshTokenHandler());
      }

      /**
       * This is built with no arguments and then filled by injectTokenTimer.
       */
      private TokenTimer getTokenTimer() {
        return injectTokenTimer(TokenTimer_Factory.newTokenTimer());
      }

      /**
       * This is built with only the two threading dependencies. Anything else it needs comes from
       * the member-injection pass wrapped around the constructor call.
       */
      private CheckIfTaximeterInBootloaderUseCase getCheckIfTaximeterInBootloaderUseCase() {
        return injectCheckIfTaximeterInBootloaderUseCase(CheckIfTaximeterInBootloaderUseCase_Factory.newCheckIfTaximeterInBootloaderUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
      }

      /**
       * This is built by calling the constructor directly, with no member-injection step
       * afterwards, so it gets only what the constructor receives.
       */
      private AskDeviceWorkshopOwnedToTxUseCase getAskDeviceWorkshopOwnedToTxUseCase() {
        return new AskDeviceWorkshopOwnedToTxUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
      }

      private CheckIfDeviceIsWorkshopOwnedUseCase getCheckIfDeviceIsWorkshopOwnedUseCase() {
        return injectCheckIfDeviceIsWorkshopOwnedUseCase(CheckIfDeviceIsWorkshopOwnedUseCase_Factory.newCheckIfDeviceIsWorkshopOwnedUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
      }

      /**
       * This is also built with a plain constructor and no member-injection step, using the
       * session-params repository.
       */
      private GetSessionParamsUseCase getGetSessionParamsUseCase() {
        return new GetSessionParamsUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.sessionParamsRepositoryProvider.get());
      }

      private SaveWorkshopOwnedToTaximeterUseCase getSaveWorkshopOwnedToTaximeterUseCase() {
        return injectSaveWorkshopOwnedToTaximeterUseCase(SaveWorkshopOwnedToTaximeterUseCase_Factory.newSaveWorkshopOwnedToTaximeterUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
      }

      private SendProprietaryDeviceToTxUseCase getSendProprietaryDeviceToTxUseCase() {
        return injectSendProprietaryDeviceToTxUseCase(SendProprietaryDeviceToTxUseCase_Factory.newSendProprietaryDeviceToTxUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
      }

      private CheckTaximeterFirmwareFullVersionUseCase getCheckTaximeterFirmwareFullVersionUseCase() {
        return CheckTaximeterFirmwareFullVersionUseCase_Factory.newCheckTaximeterFirmwareFullVersionUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
      }

      private RegisterDeviceUseCase getRegisterDeviceUseCase() {
        return RegisterDeviceUseCase_Factory.newRegisterDeviceUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.registerDeviceRepositoryProvider.get());
      }

      /**
       * The presenter is created with no arguments and then member-injected. A new presenter is
       * built on each call.
       */
      private ConnectingDeviceDetailPresenter getConnectingDeviceDetailPresenter() {
        return injectConnectingDeviceDetailPresenter(ConnectingDeviceDetailPresenter_Factory.newConnectingDeviceDetailPresenter());
      }

      /**
       * The fragment is filled in place rather than replaced. This must run before the fragment
       * touches any injected field, or those fields are still null.
       */
      @Override
      public void inject(ConnectingDeviceDetailFragment fragment) {
        injectConnectingDeviceDetailFragment(fragment);
      }

      /**
       * The same Navigator object is returned after its field is set, so this call can wrap a
       * construction expression.
       */
      private Navigator injectNavigator(Navigator instance) {
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
        return instance;
      }

      /**
       * The controller is set after construction. Until this returns, the use case holds no
       * connecting-device controller.
       */
      private ChargerConnectionStatusUseCase injectChargerConnectionStatusUseCase(ChargerConnectionStatusUseCase instance) {
        ChargerConnectionStatusUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
        return instance;
      }

      /**
       * This uses the same connecting-device controller provider as the other charger use cases,
       * so they share it only if that provider returns one shared instance.
       */
      private ChargerLoadTariffInTaximeterMemoryUseCase injectChargerLoadTariffInTaximeterMemoryUseCase(ChargerLoadTariffInTaximeterMemoryUseCase instance) {
        ChargerLoadTariffInTaximeterMemoryUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
        return instance;
      }

      /**
       * This sets the controller field on the given instance and returns that same instance.
       */
      private ChargerLoadTariffUseCase injectChargerLoadTariffUseCase(ChargerLoadTariffUseCase instance) {
        ChargerLoadTariffUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
        return instance;
      }

      /**
       * As with the other charger use cases, only the connecting-device controller is injected
       * here.
       */
      private ChargerAskTaximeterParametersUseCase injectChargerAskTaximeterParametersUseCase(ChargerAskTaximeterParametersUseCase instance) {
        ChargerAskTaximeterParametersUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
        return instance;
      }

      /**
       * Every setter below receives its own freshly built use case. No use case instance is shared
       * between two fields, or with any other object built here, unless the underlying Provider
       * returns a shared value.
       */
      private DigitalSignatureProtocol injectDigitalSignatureProtocol(DigitalSignatureProtocol instance) {
        // The setters are independent of each other, so their order does not matter. Each builds
        // its use case first, which may call get() on several providers.
        DigitalSignatureProtocol_MembersInjector.injectSignatureKeyUseCase(instance, getSignatureKeyUseCase());
        DigitalSignatureProtocol_MembersInjector.injectTk10DeviceDataUseCase(instance, getTK10DeviceDataUseCase());
        DigitalSignatureProtocol_MembersInjector.injectSendTK10DataToTK10UseCase(instance, getSendTK10DataToUseCase());
        DigitalSignatureProtocol_MembersInjector.injectRegisterRecordingToTxmUseCase(instance, getRegisterRecordingToTxmUseCase());
        DigitalSignatureProtocol_MembersInjector.injectSendRegisterRecordingDataToTK10UseCase(instance, getSendRegisterRecordingDataToTK10UseCase());
        DigitalSignatureProtocol_MembersInjector.injectRetrieveAvailableRecordingsFromProtocolUseCase(instance, getRetrieveAvailableRecordingsFromProtocolUseCase());
        DigitalSignatureProtocol_MembersInjector.injectUpdateTK10ServerRecordingsUseCase(instance, getUpdateTK10ServerRecordingsUseCase());
        // This is the only use case here that needs both the connecting-device controller and a
        // repository.
        DigitalSignatureProtocol_MembersInjector.injectBindSmartTdUserToEquipmentUseCase(instance, getBindSmartTdUserToEquipmentUseCase());
        return instance;
      }
    }
  }
}
