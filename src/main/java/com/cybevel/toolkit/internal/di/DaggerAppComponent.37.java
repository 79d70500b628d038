package com.cybevel.toolkit.internal.di;

import android.content.Context;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentUseCase;
import com.cybevel.toolkit.domain.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentUseCase_Factory;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.RegisterRecordingToTxmUseCase;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.RegisterRecordingToTxmUseCase_Factory;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.SendRegisterRecordingDataToTK10UseCase;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.SendRegisterRecordingDataToTK10UseCase_Factory;
import com.cybevel.toolkit.domain.features.signature_key.SignatureKeyUseCase;
import com.cybevel.toolkit.domain.features.signature_key.SignatureKeyUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_tk10_firmware_update.CheckTK10FirmwareUpdateUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_tk10_firmware_update.CheckTK10FirmwareUpdateUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_pin_tk10.SendTK10PinUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_pin_tk10.SendTK10PinUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.start_connection.StartTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.start_connection.StartTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.update_tk10_firmware.UpdateTK10FirmwareUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.update_tk10_firmware.UpdateTK10FirmwareUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_device_data.SendTK10DataToUseCase;
import com.cybevel.toolkit.domain.features.tk10_device_data.SendTK10DataToUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_device_data.TK10DeviceDataUseCase;
import com.cybevel.toolkit.domain.features.tk10_device_data.TK10DeviceDataUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_recordings.CheckTK10RecordingsUseCase;
import com.cybevel.toolkit.domain.features.tk10_recordings.CheckTK10RecordingsUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_register.CheckTK10WorkshopListUseCase;
import com.cybevel.toolkit.domain.features.tk10_register.RegisterTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_retrieve_available_recordings_from_protocol.RetrieveAvailableRecordingsFromProtocolUseCase;
import com.cybevel.toolkit.domain.features.tk10_retrieve_available_recordings_from_protocol.RetrieveAvailableRecordingsFromProtocolUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_tariffs.CheckTK10TariffsUseCase;
import com.cybevel.toolkit.domain.features.tk10_tariffs.CheckTK10TariffsUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_update_server_recordings.UpdateTK10ServerRecordingsUseCase;
import com.cybevel.toolkit.domain.features.tk10_update_server_recordings.UpdateTK10ServerRecordingsUseCase_Factory;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTK10WatchdogUseCase;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTK10WatchdogUseCase_Factory;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTxmWatchdogUseCase;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTxmWatchdogUseCase_Factory;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.repository.BindSmartTdUserToEquipmentRepository;
import com.cybevel.toolkit.domain.repository.RegisterRecordingToTxmRepository;
import com.cybevel.toolkit.domain.repository.RegisterTK10Repository;
import com.cybevel.toolkit.domain.repository.SignatureKeyRepository;
import com.cybevel.toolkit.domain.repository.TK10DeviceRepository;
import com.cybevel.toolkit.domain.repository.TariffRepository;
import com.cybevel.toolkit.features.helper_classes.DigitalSignatureProtocol;
import com.cybevel.toolkit.features.helper_classes.DigitalSignatureProtocol_Factory;
import com.cybevel.toolkit.features.helper_classes.TK10BatteryChecker;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils_Factory;
import com.cybevel.toolkit.features.home.HomeActivityModule_DiscoverTK10sFragment$DiscoverTK10sFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_ManageTK10Fragment$ManageTK10FragmentSubcomponent;
import com.cybevel.toolkit.features.tk10.manage_tk10.ManageTK10Fragment;
import com.cybevel.toolkit.features.tk10.manage_tk10.ManageTK10Fragment_MembersInjector;
import com.cybevel.toolkit.features.tk10.manage_tk10.ManageTK10Presenter;
import com.cybevel.toolkit.features.tk10.manage_tk10.ManageTK10Presenter_Factory;
import com.cybevel.toolkit.features.tk10.manage_tk10.ManageTK10Presenter_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This holds the app-wide providers. The nested subcomponents are inner classes, and every
 * dependency they build reads these fields through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<TariffRepository> tariffRepositoryProvider;

  private Provider<SignatureKeyRepository> signatureKeyRepositoryProvider;

  private Provider<TK10DeviceRepository> tk10DeviceRepositoryProvider;

  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  private Provider<RegisterRecordingToTxmRepository> registerRecordingToTxmRepositoryProvider;

  private Provider<TK10BatteryChecker> tK10BatteryCheckerProvider;

  /**
   * The type is ConnectingDeviceBluetoothController, separate from
   * tk10BluetoothControllerProvider. It feeds the Txm watchdog and SmartTd binding use cases.
   */
  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  private Provider<AppCacheRepository> provideAppCacheDataRepositoryProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<RegisterTK10Repository> registerTK10RepositoryProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * This repository is read only by the SmartTd user binding use case.
   */
  private Provider<BindSmartTdUserToEquipmentRepository> changesSmartTdUserRepositoryProvider;

  /**
   * The class is non-static so its nested fragment subcomponents can reach both this level's
   * getters and the outer component's providers.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityModule_HomeActivity$HomeActivitySubcomponent {

    private final class ManageTK10FragmentSubcomponentImpl
        implements HomeActivityModule_ManageTK10Fragment$ManageTK10FragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. The seeded fragment only serves the
       * build() check.
       */
      private ManageTK10FragmentSubcomponentImpl(
          ManageTK10FragmentSubcomponentBuilder builder) {}

      private ManageTK10Presenter getManageTK10Presenter() {
        // A new presenter is built on every call, with no constructor arguments. It only becomes
        // usable after every member below has been injected.
        return injectManageTK10Presenter(ManageTK10Presenter_Factory.newManageTK10Presenter());
      }

      @Override
      public void inject(ManageTK10Fragment fragment) {
        injectManageTK10Fragment(fragment);
      }

      private ManageTK10Presenter injectManageTK10Presenter(
          ManageTK10Presenter instance) {
        // The supertype's injector runs before the subtype's, following the javax.inject order of
        // superclass members first. Anything the Presenter injector sets can therefore be replaced
        // by the ManageTK10Presenter calls that follow.
        Presenter_MembersInjector.injectNavigator(instance, HomeActivitySubcomponentImpl.this.getNavigator());
        // getNavigator() is called once for each injector, so the two navigators are one object
        // only if that method returns a shared instance.
        ManageTK10Presenter_MembersInjector.injectNavigator(instance, HomeActivitySubcomponentImpl.this.getNavigator());
        ManageTK10Presenter_MembersInjector.injectTk10BatteryChecker(instance, tK10BatteryCheckerProvider.get());
        ManageTK10Presenter_MembersInjector.injectGetTK10ConnectedUseCase(instance, getGetTK10ConnectedUseCase());
        // These two use cases come from the activity-level subcomponent, while the one on the next
        // line comes from the app-level component. The qualifier shows which enclosing level owns
        // each factory method.
        ManageTK10Presenter_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, HomeActivitySubcomponentImpl.this.getCloseTK10BluetoothConnectionUseCase());
        ManageTK10Presenter_MembersInjector.injectCheckTK10BluetoothConnectionAliveUseCase(instance, HomeActivitySubcomponentImpl.this.getCheckTK10BluetoothConnectionAliveUseCase());
        ManageTK10Presenter_MembersInjector.injectCreateSubscriptionTK10AliveConnectionUseCase(instance, DaggerAppComponent.this.getCreateSubscriptionTK10AliveConnectionUseCase());
        ManageTK10Presenter_MembersInjector.injectCheckFreeSpaceUseCase(instance, getCheckFreeSpaceUseCase());
        ManageTK10Presenter_MembersInjector.injectFormatTK10UseCase(instance, getFormatTK10UseCase());
        ManageTK10Presenter_MembersInjector.injectSendFileToTK10UseCase(instance, getSendFileToTK10UseCase());
        ManageTK10Presenter_MembersInjector.injectSaveFileConfigUseCase(instance, getSaveFileConfigUseCase());
        ManageTK10Presenter_MembersInjector.injectSendFileToMobileUseCase(instance, getSendFileToMobileUseCase());
        // This is the only cache repository in the presenter, and it comes straight from the
        // app-level provider.
        ManageTK10Presenter_MembersInjector.injectAppCacheRepository(instance, provideAppCacheDataRepositoryProvider.get());
        ManageTK10Presenter_MembersInjector.injectResetTK10UseCase(instance, getResetTK10UseCase());
        ManageTK10Presenter_MembersInjector.injectReadTK10DirectoryUseCase(instance, getReadTK10DirectoryUseCase());
        ManageTK10Presenter_MembersInjector.injectReadTK10FileConfigUseCase(instance, getReadTK10FileConfigUseCase());
        ManageTK10Presenter_MembersInjector.injectDeleteTK10FileUseCase(instance, getDeleteTK10FileUseCase());
        return instance;
      }

      private ManageTK10Fragment injectManageTK10Fragment(
          ManageTK10Fragment instance) {
        // The presenter is fully member-injected before the fragment receives it, so the fragment
        // never holds a half-filled presenter. Each inject call gives the fragment a new
        // presenter.
        ManageTK10Fragment_MembersInjector.injectPresenter(instance, getManageTK10Presenter());
        return instance;
      }
    }

    /**
     * This collects the fragment for one subcomponent. It must be seeded before build() is called.
     */
    private final class ManageTK10FragmentSubcomponentBuilder
        extends HomeActivityModule_ManageTK10Fragment$ManageTK10FragmentSubcomponent.Builder {
      private ManageTK10Fragment seedInstance;

      @Override
      public HomeActivityModule_ManageTK10Fragment$ManageTK10FragmentSubcomponent build() {
        // This throws IllegalStateException if seedInstance was never called, so build() must come
        // after seedInstance().
        Preconditions.checkBuilderRequirement(seedInstance, ManageTK10Fragment.class);
        return new ManageTK10FragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ManageTK10Fragment instance) {
        // This throws NullPointerException on a null fragment, so a builder never stores null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DiscoverTK10sFragmentSubcomponentImpl
        implements HomeActivityModule_DiscoverTK10sFragment$DiscoverTK10sFragmentSubcomponent {
      private DiscoverTK10sFragmentSubcomponentImpl(
          DiscoverTK10sFragmentSubcomponentBuilder builder) {}

      /**
       * Each getter here builds a new use case on every call. Each call also asks the thread
       * executor and post-execution thread providers again, so sharing depends on how those
       * providers are scoped.
       */
      private StartTK10BluetoothConnectionUseCase getStartTK10BluetoothConnectionUseCase() {
        // tk10BluetoothControllerProvider.get() is called twice for the two controller parameters.
        // They receive the same object only if the provider hands out a shared instance.
        return StartTK10BluetoothConnectionUseCase_Factory.newStartTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private SendTK10PinUseCase getSendTK10PinUseCase() {
        return SendTK10PinUseCase_Factory.newSendTK10PinUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private CheckTK10FirmwareUpdateUseCase getCheckTK10FirmwareUpdateUseCase() {
        return CheckTK10FirmwareUpdateUseCase_Factory.newCheckTK10FirmwareUpdateUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private UpdateTK10FirmwareUseCase getUpdateTK10FirmwareUseCase() {
        return UpdateTK10FirmwareUseCase_Factory.newUpdateTK10FirmwareUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private SignatureKeyUseCase getSignatureKeyUseCase() {
        return SignatureKeyUseCase_Factory.newSignatureKeyUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), signatureKeyRepositoryProvider.get());
      }

      private TK10DeviceDataUseCase getTK10DeviceDataUseCase() {
        return TK10DeviceDataUseCase_Factory.newTK10DeviceDataUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10DeviceRepositoryProvider.get());
      }

      /**
       * This takes both the device repository and the Bluetooth controller, unlike the other TK10
       * data use case, which only takes the repository.
       */
      private SendTK10DataToUseCase getSendTK10DataToUseCase() {
        return SendTK10DataToUseCase_Factory.newSendTK10DataToUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10DeviceRepositoryProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private RegisterRecordingToTxmUseCase getRegisterRecordingToTxmUseCase() {
        return RegisterRecordingToTxmUseCase_Factory.newRegisterRecordingToTxmUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), registerRecordingToTxmRepositoryProvider.get());
      }

      private SendRegisterRecordingDataToTK10UseCase getSendRegisterRecordingDataToTK10UseCase() {
        return SendRegisterRecordingDataToTK10UseCase_Factory.newSendRegisterRecordingDataToTK10UseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      /**
       * This constructor is called directly rather than through a factory. It takes the same
       * executor, thread and repository triple as the factory-built use cases.
       */
      private CheckTK10WorkshopListUseCase getCheckTK10WorkshopListUseCase() {
        return new CheckTK10WorkshopListUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), registerTK10RepositoryProvider.get());
      }

      private RegisterTK10UseCase getRegisterTK10UseCase() {
        return new RegisterTK10UseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), registerTK10RepositoryProvider.get());
      }

      private CheckTK10RecordingsUseCase getCheckTK10RecordingsUseCase() {
        return CheckTK10RecordingsUseCase_Factory.newCheckTK10RecordingsUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      /**
       * This is the only TK10 use case here that takes the tariff repository alongside the
       * Bluetooth controller.
       */
      private CheckTK10TariffsUseCase getCheckTK10TariffsUseCase() {
        return CheckTK10TariffsUseCase_Factory.newCheckTK10TariffsUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get(), tariffRepositoryProvider.get());
      }

      private RetrieveAvailableRecordingsFromProtocolUseCase getRetrieveAvailableRecordingsFromProtocolUseCase() {
        return RetrieveAvailableRecordingsFromProtocolUseCase_Factory.newRetrieveAvailableRecordingsFromProtocolUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private UpdateTK10ServerRecordingsUseCase getUpdateTK10ServerRecordingsUseCase() {
        return UpdateTK10ServerRecordingsUseCase_Factory.newUpdateTK10ServerRecordingsUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      /**
       * The SmartTd binding talks over the connecting-device controller, not the TK10 controller.
       */
      private BindSmartTdUserToEquipmentUseCase getBindSmartTdUserToEquipmentUseCase() {
        return BindSmartTdUserToEquipmentUseCase_Factory.newBindSmartTdUserToEquipmentUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get(), changesSmartTdUserRepositoryProvider.get());
      }

      /**
       * The application context goes in through the constructor. The remaining members are filled
       * in by member injection before the instance is returned.
       */
      private DigitalSignatureProtocol getDigitalSignatureProtocol() {
        return injectDigitalSignatureProtocol(DigitalSignatureProtocol_Factory.newDigitalSignatureProtocol(provideApplicationContextProvider.get()));
      }

      /**
       * This shares the connecting-device controller with the SmartTd binding, while the TK10
       * watchdog below uses the TK10 controller.
       */
      private SendTxmWatchdogUseCase getSendTxmWatchdogUseCase() {
        return SendTxmWatchdogUseCase_Factory.newSendTxmWatchdogUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private SendTK10WatchdogUseCase getSendTK10WatchdogUseCase() {
        return SendTK10WatchdogUseCase_Factory.newSendTK10WatchdogUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      /**
       * This is constructed with no arguments, so everything it needs arrives through member
       * injection.
       */
      private WatchdogUtils getWatchdogUtils() {
        return injectWatchdogUtils(WatchdogUtils_Factory.newWatchdogUtils());
      }

      /**
       * The same kind of use case is also created at the fragment level above for the ManageTK10
       * presenter. Each subcomponent builds its own instance.
       */
      private ReadTK10FileConfigUseCase getReadTK10FileConfigUseCase() {
        return ReadTK10FileConfigUseCase_Factory.newReadTK10FileConfigUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }
    }
  }
}
