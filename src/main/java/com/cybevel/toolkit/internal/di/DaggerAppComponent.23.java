package com.cybevel.toolkit.internal.di;
import android.content.Context;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentUseCase;
import com.cybevel.toolkit.domain.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentUseCase_Factory;
import com.cybevel.toolkit.domain.features.login.RefreshTokenUseCase;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.RegisterRecordingToTxmUseCase;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.RegisterRecordingToTxmUseCase_Factory;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.SendRegisterRecordingDataToTK10UseCase;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.SendRegisterRecordingDataToTK10UseCase_Factory;
import com.cybevel.toolkit.domain.features.signature_key.SignatureKeyUseCase;
import com.cybevel.toolkit.domain.features.signature_key.SignatureKeyUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.start_connection.StartTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.start_connection.StartTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.stop_bluetooth_connection.StopBluetoothConnectionTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.stop_bluetooth_connection.StopBluetoothConnectionTK10UseCase_Factory;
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
import com.cybevel.toolkit.domain.repository.AlfaRepository;
import com.cybevel.toolkit.domain.repository.AppConfigRepository;
import com.cybevel.toolkit.domain.repository.BindSmartTdUserToEquipmentRepository;
import com.cybevel.toolkit.domain.repository.RegisterRecordingToTxmRepository;
import com.cybevel.toolkit.domain.repository.SignatureKeyRepository;
import com.cybevel.toolkit.domain.repository.TK10DeviceRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdateDialog;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdateDialog_MembersInjector;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdatePresenter;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdatePresenter_MembersInjector;
import com.cybevel.toolkit.features.helper_classes.DigitalSignatureProtocol;
import com.cybevel.toolkit.features.helper_classes.DigitalSignatureProtocol_Factory;
import com.cybevel.toolkit.features.helper_classes.RefreshTokenHandler;
import com.cybevel.toolkit.features.helper_classes.RefreshTokenHandler_Factory;
import com.cybevel.toolkit.features.helper_classes.TK10BatteryChecker;
import com.cybevel.toolkit.features.helper_classes.TokenTimer;
import com.cybevel.toolkit.features.helper_classes.TokenTimer_Factory;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils_Factory;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils_MembersInjector;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10ActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10ActivityModule_UpdateTK10Fragment$UpdateTK10FragmentSubcomponent;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10Fragment;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10Presenter;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10Presenter_Factory;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers belong to the component and are shared by every nested subcomponent. Each
   * getter below asks them for dependencies every time it builds an object.
   */
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  private Provider<EventDispatcher> provideEventDispatcherProvider;

  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  private Provider<TK10BatteryChecker> tK10BatteryCheckerProvider;

  private Provider<UserSessionRepository> userSessionRepositoryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<AlfaRepository> alfaRepositoryProvider;

  private Provider<SignatureKeyRepository> signatureKeyRepositoryProvider;

  private Provider<TK10DeviceRepository> tk10DeviceRepositoryProvider;

  private Provider<RegisterRecordingToTxmRepository> registerRecordingToTxmRepositoryProvider;

  private Provider<BindSmartTdUserToEquipmentRepository> changesSmartTdUserRepositoryProvider;

  /**
   * The nested subcomponents are inner, non-static classes, so they read the provider fields of
   * the enclosing component and hold no providers of their own.
   */
  private final class UpdateTK10ActivitySubcomponentImpl implements ActivityModule_UpdateTK10Activity$UpdateTK10ActivitySubcomponent {

    private final class UTK10AM_FUD_FirmwareUpdateDialogSubcomponentImpl implements UpdateTK10ActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. The seeded dialog is not kept, and
       * each dependency is fetched only when an inject method runs.
       */
      private UTK10AM_FUD_FirmwareUpdateDialogSubcomponentImpl(UTK10AM_FUD_FirmwareUpdateDialogSubcomponentBuilder builder) {
      }

      /**
       * Fills every injectable member of an already constructed presenter and returns that same
       * instance. The use cases are created anew for each presenter, while the event dispatcher
       * and battery checker come from the outer component's providers.
       */
      private FirmwareUpdatePresenter injectFirmwareUpdatePresenter(FirmwareUpdatePresenter instance) {
        // The base Presenter's navigator is set before the FirmwareUpdatePresenter members, so
        // supertype members are filled first. A fresh Navigator is built on every call.
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        FirmwareUpdatePresenter_MembersInjector.injectEventDispatcher(instance, provideEventDispatcherProvider.get());
        FirmwareUpdatePresenter_MembersInjector.injectUpdateFirmwareUseCase(instance, getUpdateFirmwareUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectUpdateFirmwareInfoOnLicensingUseCase(instance, getUpdateFirmwareInfoOnLicensingUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectGetLastFirmwareVersionUseCase(instance, getGetLastFirmwareVersionUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectUpdateConnectigDeviceFirmwareFromResourceUseCase(instance, getUpdateConnectigDeviceFirmwareFromResourceUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectUpdateTK10FirmwareUseCase(instance, getUpdateTK10FirmwareUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectUpdateTaximeterFirmwareUseCase(instance, getUpdateTaximeterFirmwareUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectStartBluetoothConnectionUseCase(instance, getStartBluetoothConnectionUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectTk10BatteryChecker(instance, tK10BatteryCheckerProvider.get());
        FirmwareUpdatePresenter_MembersInjector.injectCheckSealUseCase(instance, getCheckSealUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectUpdateTSEFirmwareUseCase(instance, getUpdateTSEFirmwareUseCase());
        return instance;
      }

      private FirmwareUpdateDialog injectFirmwareUpdateDialog(FirmwareUpdateDialog instance) {
        // Each dialog gets its own newly built and injected presenter, and nothing is reused
        // between dialogs.
        FirmwareUpdateDialog_MembersInjector.injectPresenter(instance, getFirmwareUpdatePresenter());
        return instance;
      }
    }

    private final class UpdateTK10FragmentSubcomponentImpl implements UpdateTK10ActivityModule_UpdateTK10Fragment$UpdateTK10FragmentSubcomponent {
      private UpdateTK10FragmentSubcomponentImpl(UpdateTK10FragmentSubcomponentBuilder builder) {
      }

      /**
       * Every use case here takes the thread executor first and the post-execution thread second,
       * then its data sources. The argument order must match each factory's parameter order.
       */
      private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
        return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      /**
       * The Navigator is built without arguments and completed by member injection. Its
       * close-connection use case is therefore present only after injectNavigator has run.
       */
      private Navigator getNavigator() {
        return injectNavigator(Navigator_Factory.newNavigator());
      }

      private StopBluetoothConnectionTK10UseCase getStopBluetoothConnectionTK10UseCase() {
        return StopBluetoothConnectionTK10UseCase_Factory.newStopBluetoothConnectionTK10UseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private StartTK10BluetoothConnectionUseCase getStartTK10BluetoothConnectionUseCase() {
        // Both controller arguments come from the same TK10 provider. Whether they are one object
        // depends on that provider's scope, so the factory's two controller parameters must accept
        // the same controller type.
        return StartTK10BluetoothConnectionUseCase_Factory.newStartTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private SendTxmWatchdogUseCase getSendTxmWatchdogUseCase() {
        // The Txm watchdog talks through the connecting-device controller, not the TK10 controller
        // used by the watchdog below.
        return SendTxmWatchdogUseCase_Factory.newSendTxmWatchdogUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private SendTK10WatchdogUseCase getSendTK10WatchdogUseCase() {
        return SendTK10WatchdogUseCase_Factory.newSendTK10WatchdogUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      /**
       * Each WatchdogUtils gets two new watchdog use cases. The Txm one uses the connecting-device
       * controller, and the TK10 one uses the TK10 controller.
       */
      private WatchdogUtils getWatchdogUtils() {
        return injectWatchdogUtils(WatchdogUtils_Factory.newWatchdogUtils());
      }

      private GetTK10ConnectedUseCase getGetTK10ConnectedUseCase() {
        return GetTK10ConnectedUseCase_Factory.newGetTK10ConnectedUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private RefreshTokenUseCase getRefreshTokenUseCase() {
        // This use case is built through its constructor rather than a factory. The five arguments
        // must stay in this order: executor, post-execution thread, app config, user session, then
        // alfa repository.
        return new RefreshTokenUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), appConfigRepositoryProvider.get(), userSessionRepositoryProvider.get(), alfaRepositoryProvider.get());
      }

      private SignatureKeyUseCase getSignatureKeyUseCase() {
        return SignatureKeyUseCase_Factory.newSignatureKeyUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), signatureKeyRepositoryProvider.get());
      }

      private TK10DeviceDataUseCase getTK10DeviceDataUseCase() {
        return TK10DeviceDataUseCase_Factory.newTK10DeviceDataUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10DeviceRepositoryProvider.get());
      }

      private SendTK10DataToUseCase getSendTK10DataToUseCase() {
        // This use case needs both the TK10 device repository and the TK10 controller. Swapping
        // them would fail to match the factory's parameter order.
        return SendTK10DataToUseCase_Factory.newSendTK10DataToUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10DeviceRepositoryProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private RegisterRecordingToTxmUseCase getRegisterRecordingToTxmUseCase() {
        return RegisterRecordingToTxmUseCase_Factory.newRegisterRecordingToTxmUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), registerRecordingToTxmRepositoryProvider.get());
      }

      private SendRegisterRecordingDataToTK10UseCase getSendRegisterRecordingDataToTK10UseCase() {
        return SendRegisterRecordingDataToTK10UseCase_Factory.newSendRegisterRecordingDataToTK10UseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private RetrieveAvailableRecordingsFromProtocolUseCase getRetrieveAvailableRecordingsFromProtocolUseCase() {
        return RetrieveAvailableRecordingsFromProtocolUseCase_Factory.newRetrieveAvailableRecordingsFromProtocolUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private UpdateTK10ServerRecordingsUseCase getUpdateTK10ServerRecordingsUseCase() {
        return UpdateTK10ServerRecordingsUseCase_Factory.newUpdateTK10ServerRecordingsUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private BindSmartTdUserToEquipmentUseCase getBindSmartTdUserToEquipmentUseCase() {
        // This is the only use case in this subcomponent that takes both the connecting-device
        // controller and a repository. The repository comes from
        // changesSmartTdUserRepositoryProvider, which is typed as the bind repository.
        return BindSmartTdUserToEquipmentUseCase_Factory.newBindSmartTdUserToEquipmentUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get(), changesSmartTdUserRepositoryProvider.get());
      }

      private DigitalSignatureProtocol getDigitalSignatureProtocol() {
        // The application context is required at construction, and the remaining members are then
        // filled through member injection.
        return injectDigitalSignatureProtocol(DigitalSignatureProtocol_Factory.newDigitalSignatureProtocol(provideApplicationContextProvider.get()));
      }

      private RefreshTokenHandler getRefreshTokenHandler() {
        return injectRefreshTokenHandler(RefreshTokenHandler_Factory.newRefreshTokenHandler());
      }

      private TokenTimer getTokenTimer() {
        return injectTokenTimer(TokenTimer_Factory.newTokenTimer());
      }

      private UpdateTK10Presenter getUpdateTK10Presenter() {
        return injectUpdateTK10Presenter(UpdateTK10Presenter_Factory.newUpdateTK10Presenter());
      }

      @Override
      public void inject(UpdateTK10Fragment updateTK10Fragment) {
        // This only completes the members of an existing fragment and never creates the fragment.
        injectUpdateTK10Fragment(updateTK10Fragment);
      }

      /**
       * The same instance it receives is returned, so creation and injection can be chained in a
       * single expression.
       */
      private WatchdogUtils injectWatchdogUtils(WatchdogUtils instance) {
        WatchdogUtils_MembersInjector.injectSendTxmWatchdogUseCase(instance, getSendTxmWatchdogUseCase());
        WatchdogUtils_MembersInjector.injectSendTK10WatchdogUseCase(instance, getSendTK10WatchdogUseCase());
        return instance;
      }

      private Navigator injectNavigator(Navigator instance) {
        // Each Navigator gets its own close-connection use case, which is never shared with other
        // navigators.
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
        return instance;
      }
    }

    private final class UTK10AM_FUD_FirmwareUpdateDialogSubcomponentBuilder extends UpdateTK10ActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent.Builder {
      private FirmwareUpdateDialog seedInstance;

      @Override
      public void seedInstance(FirmwareUpdateDialog instance) {
        // A null dialog is rejected here with a NullPointerException, at seeding time rather than
        // in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public UpdateTK10ActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent build() {
        // build() throws IllegalStateException when seedInstance was never called, so the dialog
        // must be seeded before the subcomponent is built.
        Preconditions.checkBuilderRequirement(seedInstance, FirmwareUpdateDialog.class);
        return new UTK10AM_FUD_FirmwareUpdateDialogSubcomponentImpl(this);
      }
    }
  }
}
