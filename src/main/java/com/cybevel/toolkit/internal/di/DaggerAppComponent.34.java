package com.cybevel.toolkit.internal.di;
import android.content.Context;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.connecting_device_check.CheckConnectingDeviceRegisteredUseCase;
import com.cybevel.toolkit.domain.features.connecting_device_check.CheckConnectingDeviceRegisteredUseCase_Factory;
import com.cybevel.toolkit.domain.features.devices.GetDeviceInfoUseCase;
import com.cybevel.toolkit.domain.features.devices.GetDeviceInfoUseCase_Factory;
import com.cybevel.toolkit.domain.features.firmware_update.GetLastFirmwareVersionUseCase;
import com.cybevel.toolkit.domain.features.firmware_update.GetLastFirmwareVersionUseCase_Factory;
import com.cybevel.toolkit.domain.features.gsm_module_update.AskModemVersionUseCase;
import com.cybevel.toolkit.domain.features.gsm_module_update.AskModemVersionUseCase_Factory;
import com.cybevel.toolkit.domain.features.gsm_module_update.AskModemVersionUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.gsm_module_update.UpdateGSMFirmwareUseCase;
import com.cybevel.toolkit.domain.features.gsm_module_update.UpdateGSMFirmwareUseCase_Factory;
import com.cybevel.toolkit.domain.features.gsm_module_update.UpdateGSMFirmwareUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.taximeter.UpdateConnectigDeviceFirmwareFromResourceUseCase;
import com.cybevel.toolkit.domain.features.taximeter.UpdateFirmwareUseCase;
import com.cybevel.toolkit.domain.features.update_firmware_info_on_licensing.UpdateFirmwareInfoOnLicensingUseCase;
import com.cybevel.toolkit.domain.features.update_firmware_info_on_licensing.UpdateFirmwareInfoOnLicensingUseCase_Factory;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTK10WatchdogUseCase;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTK10WatchdogUseCase_Factory;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTxmWatchdogUseCase;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTxmWatchdogUseCase_Factory;
import com.cybevel.toolkit.domain.repository.ConnectingDeviceCheckRepository;
import com.cybevel.toolkit.domain.repository.DeviceInfoRepository;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.features.connect_mac.ConnectByMacPresenter;
import com.cybevel.toolkit.features.connect_mac.ConnectByMacPresenter_Factory;
import com.cybevel.toolkit.features.connect_mac.ConnectByMacPresenter_MembersInjector;
import com.cybevel.toolkit.features.connect_mac.test.ConnectByMacDevicesFragment;
import com.cybevel.toolkit.features.connect_mac.test.ConnectByMacDevicesFragment_MembersInjector;
import com.cybevel.toolkit.features.gsm_module.GSMUpdateDialog;
import com.cybevel.toolkit.features.gsm_module.GSMUpdateDialog_MembersInjector;
import com.cybevel.toolkit.features.gsm_module.GSMUpdatePresenter;
import com.cybevel.toolkit.features.gsm_module.GSMUpdatePresenter_Factory;
import com.cybevel.toolkit.features.gsm_module.GSMUpdatePresenter_MembersInjector;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils_Factory;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils_MembersInjector;
import com.cybevel.toolkit.features.home.HomeActivityModule_ConnectByMacDevicesFragment$ConnectByMacDevicesFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_DownloadTariffFragmentModule$DownloadTariffFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffFragment;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffFragment_MembersInjector;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffPresenter;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffPresenter_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import com.cybevel.toolkit.view.adapter.SyncTK10TariffWithServerAdapter;
import com.cybevel.toolkit.view.adapter.TariffAreasAdapter;
import com.cybevel.toolkit.view.adapter.TaximeterDeviceListAdapter;
import com.cybevel.toolkit.view.adapter.TaximetersListAdapter;
import com.cybevel.toolkit.view.adapter.TaximetersListAdapter_Factory;
import com.cybevel.toolkit.view.adapter.TaximetersListAdapter_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app. App-wide dependencies are held as providers here, and the nested
 * subcomponents reach them through DaggerAppComponent.this, so every screen draws from the same
 * provider objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider below is dereferenced with get() without a null check, so each must be assigned
   * before any subcomponent builds a presenter or use case; otherwise the first injection throws a
   * NullPointerException.
   */
  private Provider<EventDispatcher> provideEventDispatcherProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * This provider feeds the Txm watchdog, the GSM use cases and the firmware use cases. The TK10
   * watchdog uses tk10BluetoothControllerProvider instead, so the two controller kinds must not be
   * swapped.
   */
  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  private Provider<ConnectingDeviceCheckRepository> deviceCheckRepositoryProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private Provider<FirmwareRepository> firmwareRepositoryProvider;

  private Provider<UserSessionRepository> userSessionRepositoryProvider;

  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  /**
   * Inner, not static, so the fragment and dialog subcomponents inside it can reach both the
   * app-level providers and this activity's getNavigator().
   */
  private final class HomeActivitySubcomponentImpl implements ActivityModule_HomeActivity$HomeActivitySubcomponent {

    private final class HAM_DTFM_DownloadTariffFragmentSubcomponentImpl
        implements HomeActivityModule_DownloadTariffFragmentModule$DownloadTariffFragmentSubcomponent {

      /**
       * Fills the presenter's fields in place and returns the same instance. The navigator is set
       * first through Presenter_MembersInjector because it belongs to the presenter base type;
       * Dagger injects supertype members before subtype members.
       */
      private DownloadTariffPresenter injectDownloadTariffPresenter(DownloadTariffPresenter presenter) {
        Presenter_MembersInjector.injectNavigator(presenter, HomeActivitySubcomponentImpl.this.getNavigator());
        DownloadTariffPresenter_MembersInjector.injectDevicesUseCase(presenter, getDevicesUseCase());
        DownloadTariffPresenter_MembersInjector.injectGetUserTariffAreasUseCase(presenter,
            getGetUserTariffAreasUseCase());
        DownloadTariffPresenter_MembersInjector.injectGetTariffFileListUseCase(presenter,
            getGetTariffFileListUseCase());
        DownloadTariffPresenter_MembersInjector.injectReadTK10DirectoryUseCase(presenter,
            getReadTK10DirectoryUseCase());
        DownloadTariffPresenter_MembersInjector.injectTariffBluetoothLoadUseCase(presenter,
            getTariffBluetoothLoadUseCase());
        DownloadTariffPresenter_MembersInjector.injectSendFileToMobileUseCase(presenter,
            getSendFileToMobileUseCase());
        DownloadTariffPresenter_MembersInjector.injectSendFileToTK10UseCase(presenter,
            getSendFileToTK10UseCase());
        // Unlike the use cases, which come from local getters, the dispatcher is taken from the
        // app-level provider.
        DownloadTariffPresenter_MembersInjector.injectEventDispatcher(presenter,
            DaggerAppComponent.this.provideEventDispatcherProvider.get());
        DownloadTariffPresenter_MembersInjector.injectReadTK10FileConfigUseCase(presenter,
            getReadTK10FileConfigUseCase());
        DownloadTariffPresenter_MembersInjector.injectSaveFileConfigUseCase(presenter,
            getSaveFileConfigUseCase());
        DownloadTariffPresenter_MembersInjector.injectTariffLoadedUseCase(presenter, getTariffLoadedUseCase());
        DownloadTariffPresenter_MembersInjector.injectDeleteTK10FileUseCase(presenter,
            getDeleteTK10FileUseCase());
        DownloadTariffPresenter_MembersInjector.injectUpdateTariffsInfoUseCase(presenter,
            getUpdateTariffsInfoUseCase());
        return presenter;
      }

      /**
       * The three adapters are created with new on every injection, so a re-injected fragment gets
       * fresh adapters that are not shared with any other screen, and none of them receives a
       * context.
       */
      private DownloadTariffFragment injectDownloadTariffFragment(DownloadTariffFragment fragment) {
        DownloadTariffFragment_MembersInjector.injectPresenter(fragment, getDownloadTariffPresenter());
        DownloadTariffFragment_MembersInjector.injectTaximetersListAdapter(fragment,
            new TaximeterDeviceListAdapter());
        DownloadTariffFragment_MembersInjector.injectAreasAdapter(fragment, new TariffAreasAdapter());
        DownloadTariffFragment_MembersInjector.injectTariffsAdatper(fragment,
            new SyncTK10TariffWithServerAdapter());
        return fragment;
      }
    }

    private final class HAM_DTFM_DownloadTariffFragmentSubcomponentBuilder
        extends HomeActivityModule_DownloadTariffFragmentModule$DownloadTariffFragmentSubcomponent.Builder {
      private DownloadTariffFragment seedInstance;

      @Override
      public HomeActivityModule_DownloadTariffFragmentModule$DownloadTariffFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance was never called, so the fragment must be
        // seeded before build().
        Preconditions.checkBuilderRequirement(seedInstance, DownloadTariffFragment.class);
        return new HAM_DTFM_DownloadTariffFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DownloadTariffFragment fragment) {
        // Rejects a null fragment at seeding time rather than at build time.
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Nothing here is cached. Each getter builds a new object on every call, so one injection of
     * the fragment creates its own presenter, adapter, watchdog helper and use cases.
     */
    private final class ConnectByMacDevicesFragmentSubcomponentImpl
        implements HomeActivityModule_ConnectByMacDevicesFragment$ConnectByMacDevicesFragmentSubcomponent {
      private ConnectByMacDevicesFragmentSubcomponentImpl(ConnectByMacDevicesFragmentSubcomponentBuilder builder) {}

      /**
       * Each call yields a new use case. Only the executor, post-execution thread and repository
       * come from app-level providers.
       */
      private CheckConnectingDeviceRegisteredUseCase getCheckConnectingDeviceRegisteredUseCase() {
        return CheckConnectingDeviceRegisteredUseCase_Factory.newCheckConnectingDeviceRegisteredUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
            DaggerAppComponent.this.deviceCheckRepositoryProvider.get());
      }

      private GetDeviceInfoUseCase getGetDeviceInfoUseCase() {
        return GetDeviceInfoUseCase_Factory.newGetDeviceInfoUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
            DaggerAppComponent.this.deviceInfoRepositoryProvider.get());
      }

      private SendTxmWatchdogUseCase getSendTxmWatchdogUseCase() {
        return SendTxmWatchdogUseCase_Factory.newSendTxmWatchdogUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
            DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
      }

      private SendTK10WatchdogUseCase getSendTK10WatchdogUseCase() {
        return SendTK10WatchdogUseCase_Factory.newSendTK10WatchdogUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
            DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

      /**
       * The helper is constructed first and then handed one watchdog use case per Bluetooth
       * controller through member injection.
       */
      private WatchdogUtils getWatchdogUtils() {
        return injectWatchdogUtils(WatchdogUtils_Factory.newWatchdogUtils());
      }

      private ConnectByMacPresenter getConnectByMacPresenter() {
        return injectConnectByMacPresenter(ConnectByMacPresenter_Factory.newConnectByMacPresenter());
      }

      private TaximetersListAdapter getTaximetersListAdapter() {
        return injectTaximetersListAdapter(TaximetersListAdapter_Factory.newTaximetersListAdapter());
      }

      @Override
      public void inject(ConnectByMacDevicesFragment fragment) {
        injectConnectByMacDevicesFragment(fragment);
      }

      private WatchdogUtils injectWatchdogUtils(WatchdogUtils utils) {
        WatchdogUtils_MembersInjector.injectSendTxmWatchdogUseCase(utils, getSendTxmWatchdogUseCase());
        WatchdogUtils_MembersInjector.injectSendTK10WatchdogUseCase(utils, getSendTK10WatchdogUseCase());
        return utils;
      }

      /**
       * Base-type navigator first, then the presenter's own fields. Each collaborator is built
       * fresh for this presenter, including a separate WatchdogUtils.
       */
      private ConnectByMacPresenter injectConnectByMacPresenter(ConnectByMacPresenter presenter) {
        Presenter_MembersInjector.injectNavigator(presenter, HomeActivitySubcomponentImpl.this.getNavigator());
        ConnectByMacPresenter_MembersInjector.injectCheckConnectingDeviceRegisteredUseCase(presenter,
            getCheckConnectingDeviceRegisteredUseCase());
        ConnectByMacPresenter_MembersInjector.injectGetDeviceInfoUseCase(presenter, getGetDeviceInfoUseCase());
        ConnectByMacPresenter_MembersInjector.injectWatchdogUtils(presenter, getWatchdogUtils());
        return presenter;
      }

      /**
       * The adapter's context comes from the app-level provider, not from the fragment being
       * injected.
       */
      private TaximetersListAdapter injectTaximetersListAdapter(TaximetersListAdapter adapter) {
        TaximetersListAdapter_MembersInjector.injectContext(adapter,
            DaggerAppComponent.this.provideApplicationContextProvider.get());
        return adapter;
      }

      /**
       * The presenter is injected before the adapter. Both are new objects for this fragment.
       */
      private ConnectByMacDevicesFragment injectConnectByMacDevicesFragment(ConnectByMacDevicesFragment fragment) {
        ConnectByMacDevicesFragment_MembersInjector.injectPresenter(fragment, getConnectByMacPresenter());
        ConnectByMacDevicesFragment_MembersInjector.injectTaximetersListAdapter(fragment,
            getTaximetersListAdapter());
        return fragment;
      }
    }

    private final class ConnectByMacDevicesFragmentSubcomponentBuilder
        extends HomeActivityModule_ConnectByMacDevicesFragment$ConnectByMacDevicesFragmentSubcomponent.Builder {
      private ConnectByMacDevicesFragment seedInstance;

      @Override
      public HomeActivityModule_ConnectByMacDevicesFragment$ConnectByMacDevicesFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ConnectByMacDevicesFragment.class);
        return new ConnectByMacDevicesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConnectByMacDevicesFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * GSM update dialog subcomponent. Its two use cases are built with a constructor that takes
     * only the executor and post-execution thread; the Bluetooth controller is supplied afterwards
     * by member injection.
     */
    private final class HAM_GSMUD_GSMUpdateDialogSubcomponentImpl
        implements HomeActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent {
      private HAM_GSMUD_GSMUpdateDialogSubcomponentImpl(HAM_GSMUD_GSMUpdateDialogSubcomponentBuilder builder) {}

      /**
       * The controller field is still unset when the factory returns. It is filled by
       * injectAskModemVersionUseCase before this getter returns, so the use case must not rely on
       * the controller inside its constructor.
       */
      private AskModemVersionUseCase getAskModemVersionUseCase() {
        return injectAskModemVersionUseCase(AskModemVersionUseCase_Factory.newAskModemVersionUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
      }

      /**
       * Same two-step construction as getAskModemVersionUseCase: constructor first, then
       * controller injection.
       */
      private UpdateGSMFirmwareUseCase getUpdateGSMFirmwareUseCase() {
        return injectUpdateGSMFirmwareUseCase(UpdateGSMFirmwareUseCase_Factory.newUpdateGSMFirmwareUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
      }

      private GSMUpdatePresenter getGSMUpdatePresenter() {
        return injectGSMUpdatePresenter(GSMUpdatePresenter_Factory.newGSMUpdatePresenter());
      }

      @Override
      public void inject(GSMUpdateDialog dialog) {
        injectGSMUpdateDialog(dialog);
      }

      /**
       * Sets the connecting-device controller from the app-level provider, the same source used by
       * the firmware and Txm watchdog use cases.
       */
      private AskModemVersionUseCase injectAskModemVersionUseCase(AskModemVersionUseCase useCase) {
        AskModemVersionUseCase_MembersInjector.injectConnectingDeviceBluetoothController(useCase,
            DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
        return useCase;
      }

      private UpdateGSMFirmwareUseCase injectUpdateGSMFirmwareUseCase(UpdateGSMFirmwareUseCase useCase) {
        UpdateGSMFirmwareUseCase_MembersInjector.injectConnectingDeviceBluetoothController(useCase,
            DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
        return useCase;
      }

      /**
       * Base-type navigator first, then the dispatcher and both GSM use cases. Each call yields
       * new use case instances.
       */
      private GSMUpdatePresenter injectGSMUpdatePresenter(GSMUpdatePresenter presenter) {
        Presenter_MembersInjector.injectNavigator(presenter, HomeActivitySubcomponentImpl.this.getNavigator());
        GSMUpdatePresenter_MembersInjector.injectEventDispatcher(presenter,
            DaggerAppComponent.this.provideEventDispatcherProvider.get());
        GSMUpdatePresenter_MembersInjector.injectAskModemVersionUseCase(presenter, getAskModemVersionUseCase());
        GSMUpdatePresenter_MembersInjector.injectUpdateGSMFirmwareUseCase(presenter,
            getUpdateGSMFirmwareUseCase());
        return presenter;
      }

      /**
       * The dialog gets a new presenter on every injection.
       */
      private GSMUpdateDialog injectGSMUpdateDialog(GSMUpdateDialog dialog) {
        GSMUpdateDialog_MembersInjector.injectPresenter(dialog, getGSMUpdatePresenter());
        return dialog;
      }
    }

    private final class HAM_GSMUD_GSMUpdateDialogSubcomponentBuilder
        extends HomeActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent.Builder {
      private GSMUpdateDialog seedInstance;

      @Override
      public HomeActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, GSMUpdateDialog.class);
        return new HAM_GSMUD_GSMUpdateDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GSMUpdateDialog dialog) {
        seedInstance = Preconditions.checkNotNull(dialog);
      }
    }

    /**
     * Firmware update dialog subcomponent. Two of its use cases come from factories and two are
     * constructed directly with new.
     */
    private final class HAM_FUD_FirmwareUpdateDialogSubcomponentImpl
        implements HomeActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent {
      private HAM_FUD_FirmwareUpdateDialogSubcomponentImpl(HAM_FUD_FirmwareUpdateDialogSubcomponentBuilder builder) {}

      /**
       * Direct constructor call. Arguments are positional: executor, post-execution thread,
       * controller, firmware repository, user session repository. Reordering them must match the
       * constructor's parameter list.
       */
      private UpdateFirmwareUseCase getUpdateFirmwareUseCase() {
        return new UpdateFirmwareUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
            DaggerAppComponent.this.taximeterBluetoothControllerProvider.get(),
            DaggerAppComponent.this.firmwareRepositoryProvider.get(),
            DaggerAppComponent.this.userSessionRepositoryProvider.get());
      }

      /**
       * Needs only the firmware repository besides the executor pair, with no Bluetooth
       * controller.
       */
      private UpdateFirmwareInfoOnLicensingUseCase getUpdateFirmwareInfoOnLicensingUseCase() {
        return UpdateFirmwareInfoOnLicensingUseCase_Factory.newUpdateFirmwareInfoOnLicensingUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
            DaggerAppComponent.this.firmwareRepositoryProvider.get());
      }

      private GetLastFirmwareVersionUseCase getGetLastFirmwareVersionUseCase() {
        return GetLastFirmwareVersionUseCase_Factory.newGetLastFirmwareVersionUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
            DaggerAppComponent.this.firmwareRepositoryProvider.get());
      }

      /**
       * Takes the same five dependencies in the same order as getUpdateFirmwareUseCase. The class
       * name is kept as spelled.
       */
      private UpdateConnectigDeviceFirmwareFromResourceUseCase getUpdateConnectigDeviceFirmwareFromResourceUseCase() {
        return new UpdateConnectigDeviceFirmwareFromResourceUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
            DaggerAppComponent.this.taximeterBluetoothControllerProvider.get(),
            DaggerAppComponent.this.firmwareRepositoryProvider.get(),
            DaggerAppComponent.this.userSessionRepositoryProvider.get());
      }
    }
  }
}
