package com.cybevel.toolkit.internal.di;

import android.app.Application;
import com.cybevel.toolkit.data.UIThread;
import com.cybevel.toolkit.data.UIThread_Factory;
import com.cybevel.toolkit.data.bluetooth.ConnectingDeviceBluetoothDataController;
import com.cybevel.toolkit.data.bluetooth.ConnectingDeviceBluetoothDataController_Factory;
import com.cybevel.toolkit.data.bluetooth.encryption.EncryptionKeyCloudDataStore_Factory;
import com.cybevel.toolkit.data.bluetooth.encryption.EncryptionKeyDataRepository;
import com.cybevel.toolkit.data.bluetooth.encryption.EncryptionKeyDataRepository_Factory;
import com.cybevel.toolkit.data.bluetooth.encryption.EncryptionManager_Factory;
import com.cybevel.toolkit.data.bluetooth.fake_taximeter.FakeTaximeterCacheDataStore_Factory;
import com.cybevel.toolkit.data.bluetooth.fake_taximeter.FakeTaximeterDataRepository_Factory;
import com.cybevel.toolkit.data.bluetooth.tk10.TK10BluetoothDataController_Factory;
import com.cybevel.toolkit.data.executor.JobExecutor_Factory;
import com.cybevel.toolkit.data.net.AuthInterceptor_Factory;
import com.cybevel.toolkit.data.net.ToolkitApiFactory_Factory;
import com.cybevel.toolkit.data.net.apk_download.DownloadProgressInterceptor_Factory;
import com.cybevel.toolkit.data.repository.alfa.AlfaDataRepository;
import com.cybevel.toolkit.data.repository.alfa.AlfaDataRepository_Factory;
import com.cybevel.toolkit.data.repository.apk.ApkDataRepository;
import com.cybevel.toolkit.data.repository.apk.ApkDataRepository_Factory;
import com.cybevel.toolkit.data.repository.apk.datasource.ApkCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.apk.datasource.ApkInstalledDataStore_Factory;
import com.cybevel.toolkit.data.repository.apk.datasource.ApkLocalDataStore_Factory;
import com.cybevel.toolkit.data.repository.app_cache.AppCacheDataRepository;
import com.cybevel.toolkit.data.repository.app_cache.AppCacheDataRepository_Factory;
import com.cybevel.toolkit.data.repository.app_config.AppConfigDataRepository;
import com.cybevel.toolkit.data.repository.app_config.AppConfigDataRepository_Factory;
import com.cybevel.toolkit.data.repository.app_config.datasource.AppConfigCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.app_config.datasource.AppConfigPrefsDataStore_Factory;
import com.cybevel.toolkit.data.repository.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentDataRepository_Factory;
import com.cybevel.toolkit.data.repository.bind_smarttd_user_to_equipment.datasource.BindSmartTdUserToEquipmentCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.connecting_device_check.ConnectingDeviceCheckDataRepository_Factory;
import com.cybevel.toolkit.data.repository.connecting_device_check.datasource.ConnectingDeviceCheckCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.fleet.create_fleet.CreateFleetDataRepository_Factory;
import com.cybevel.toolkit.data.repository.fleet.create_fleet.datasource.CreateFleetDataSource_Factory;
import com.cybevel.toolkit.data.repository.fleet.search_fleet.SearchFleetDataRepository_Factory;
import com.cybevel.toolkit.data.repository.fleet.search_fleet.datasource.SearchFleetDataSource_Factory;
import com.cybevel.toolkit.data.repository.locale.LocaleDataRepository_Factory;
import com.cybevel.toolkit.data.repository.locale.datasource.LocalePrefsDataStore_Factory;
import com.cybevel.toolkit.data.repository.register_connecting_device.RegisterConnectingConnectingDeviceDataRepository_Factory;
import com.cybevel.toolkit.data.repository.register_connecting_device.datasource.RegisterConnectingDeviceCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.register_recording_to_txm.RegisterRecordingToTxmDataRepository_Factory;
import com.cybevel.toolkit.data.repository.register_recording_to_txm.datasource.RegisterRecordingToTxmDataSource_Factory;
import com.cybevel.toolkit.data.repository.session_params.SessionParamsDataRepository_Factory;
import com.cybevel.toolkit.data.repository.session_params.datasource.SessionParamsCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.session_params.datasource.SessionParamsPrefsDataStore_Factory;
import com.cybevel.toolkit.data.repository.signature_key.SignatureKeyDataRepository_Factory;
import com.cybevel.toolkit.data.repository.signature_key.TK10DeviceDataRepository_Factory;
import com.cybevel.toolkit.data.repository.signature_key.datasource.SignatureKeyDataSource_Factory;
import com.cybevel.toolkit.data.repository.signature_key.datasource.TK10DeviceDataSource_Factory;
import com.cybevel.toolkit.data.repository.user_session.UserSessionDataRepository_Factory;
import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionPrefsDataStore_Factory;
import com.cybevel.toolkit.data.time.TimeDataProvider_Factory;
import com.cybevel.toolkit.domain.repository.AlfaRepository;
import com.cybevel.toolkit.domain.repository.ApkRepository;
import com.cybevel.toolkit.domain.repository.AppConfigRepository;
import com.cybevel.toolkit.domain.repository.BindSmartTdUserToEquipmentRepository;
import com.cybevel.toolkit.domain.repository.ConnectingDeviceCheckRepository;
import com.cybevel.toolkit.domain.repository.CreateFleetRepository;
import com.cybevel.toolkit.domain.repository.FakeTaximeterRepository;
import com.cybevel.toolkit.features.configuration.ConnectingDeviceChangedState;
import com.cybevel.toolkit.features.configuration.ConnectingDeviceChangedState_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Object graph that lives as long as the component. Providers wrapped in DoubleCheck hand out one
 * shared instance per component. Fields typed as a concrete _Factory are unscoped, so every get()
 * on them, or on a provider built from them, builds a new object.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Builder providers for activity and fragment subcomponents. None of them is cached, so each
   * injection starts from a fresh builder and no bound instance carries over from one screen to
   * the next.
   */
  private Provider<ActivityModule_FleetSelectionFragment$FleetSelectionFragmentSubcomponent.Builder>
      fleetSelectionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_CreateFleetFragment$CreateFleetFragmentSubcomponent.Builder>
      createFleetFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ApkUpdateActivity$ApkUpdateActivitySubcomponent.Builder>
      apkUpdateActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_HomeActivity$HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent
              .Builder>
      connectingDeviceDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_StatusActivity$CheckStatusActivitySubcomponent.Builder>
      checkStatusActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityModule_CardConfigurationActivity$CardConfigurationActivitySubcomponent.Builder>
      cardConfigurationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_DebugActivity$DebugActivitySubcomponent.Builder>
      debugActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityModule_ChangeSmartTdUserActivity$BindSmartTdUserToEquipmentActivitySubcomponent
              .Builder>
      bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ChargerOperationsActivity$ChargerOperationsDialogSubcomponent.Builder>
      chargerOperationsDialogSubcomponentBuilderProvider;

  private Provider<ActivityModule_ChargerScreenActivity$ChargerScreenActivitySubcomponent.Builder>
      chargerScreenActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_DownloadTariffActivity$DownloadTariffActivitySubcomponent.Builder>
      downloadTariffActivitySubcomponentBuilderProvider;

  /**
   * Wraps the Application passed to the builder. Everything needing a Context reaches it through
   * provideApplicationContextProvider, which is derived from this.
   */
  private Provider<Application> applicationProvider;

  /**
   * Unscoped. Each ToolkitApiFactory built gets its own AuthInterceptor, each backed by its own
   * UserSessionPrefsDataStore.
   */
  private AuthInterceptor_Factory authInterceptorProvider;

  private DownloadProgressInterceptor_Factory downloadProgressInterceptorProvider;

  private Provider<AlfaDataRepository> alfaDataRepositoryProvider;

  private Provider<AlfaRepository> alfaRepositoryProvider;

  /**
   * Unscoped like the other data sources. The repository binding above it is what keeps a single
   * instance alive.
   */
  private CreateFleetDataSource_Factory createFleetDataSourceProvider;

  private CreateFleetDataRepository_Factory createFleetDataRepositoryProvider;

  private Provider<CreateFleetRepository> createFleetRepositoryProvider;

  private AppConfigCloudDataStore_Factory appConfigCloudDataStoreProvider;

  private AppConfigPrefsDataStore_Factory appConfigPrefsDataStoreProvider;

  private Provider<AppConfigDataRepository> appConfigDataRepositoryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<UIThread> uIThreadProvider;

  private EncryptionKeyCloudDataStore_Factory encryptionKeyCloudDataStoreProvider;

  private Provider<EncryptionKeyDataRepository> encryptionKeyDataRepositoryProvider;

  private EncryptionManager_Factory encryptionManagerProvider;

  /**
   * Unscoped cache store. Every FakeTaximeterDataRepository built from it gets a separate store
   * object.
   */
  private FakeTaximeterCacheDataStore_Factory fakeTaximeterCacheDataStoreProvider;

  /**
   * Unscoped. It feeds two DoubleCheck bindings, provideFakeTaximeterProvider and
   * fakeTaximeterRepositoryProvider. Each of those calls get() once, so the component holds two
   * distinct FakeTaximeterDataRepository instances.
   */
  private FakeTaximeterDataRepository_Factory fakeTaximeterDataRepositoryProvider;

  private Provider<ConnectingDeviceBluetoothDataController>
      connectingDeviceBluetoothDataControllerProvider;

  private BindSmartTdUserToEquipmentCloudDataStore_Factory
      bindSmartTdUserToEquipmentCloudDataStoreProvider;

  private BindSmartTdUserToEquipmentDataRepository_Factory
      bindSmartTdUserToEquipmentDataRepositoryProvider;

  /**
   * Binds BindSmartTdUserToEquipmentRepository, despite the "changes" in the field name.
   */
  private Provider<BindSmartTdUserToEquipmentRepository> changesSmartTdUserRepositoryProvider;

  private Provider<AppCacheDataRepository> appCacheDataRepositoryProvider;

  private ApkCloudDataStore_Factory apkCloudDataStoreProvider;

  private ApkLocalDataStore_Factory apkLocalDataStoreProvider;

  private ApkInstalledDataStore_Factory apkInstalledDataStoreProvider;

  private Provider<ApkDataRepository> apkDataRepositoryProvider;

  private Provider<ApkRepository> apkRepositoryProvider;

  private ConnectingDeviceCheckCloudDataStore_Factory connectingDeviceCheckCloudDataStoreProvider;

  private ConnectingDeviceCheckDataRepository_Factory connectingDeviceCheckDataRepositoryProvider;

  /**
   * Binds ConnectingDeviceCheckRepository.
   */
  private Provider<ConnectingDeviceCheckRepository> deviceCheckRepositoryProvider;

  private Provider<FakeTaximeterRepository> fakeTaximeterRepositoryProvider;

  private Provider<ConnectingDeviceChangedState> connectingDeviceChangedStateProvider;

  // Wires the subcomponent builder providers and the providers of the data layer.
  private void initialize(final Builder builder) {
    // Factories capture provider fields at the moment create() runs. A field read before it is
    // assigned is passed as null and only fails later, on the first get(). Keep every assignment
    // below the providers it reads.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_MainActivity$MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_MainActivity$MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.fleetSelectionFragmentSubcomponentBuilderProvider =
        new Provider<
            ActivityModule_FleetSelectionFragment$FleetSelectionFragmentSubcomponent.Builder>() {
          @Override
          public ActivityModule_FleetSelectionFragment$FleetSelectionFragmentSubcomponent.Builder
              get() {
            return new FleetSelectionFragmentSubcomponentBuilder();
          }
        };
    this.createFleetFragmentSubcomponentBuilderProvider =
        new Provider<
            ActivityModule_CreateFleetFragment$CreateFleetFragmentSubcomponent.Builder>() {
          @Override
          public ActivityModule_CreateFleetFragment$CreateFleetFragmentSubcomponent.Builder get() {
            return new CreateFleetFragmentSubcomponentBuilder();
          }
        };
    this.searchFleetFragmentSubcomponentBuilderProvider =
        new Provider<
            ActivityModule_SearchFleetFragment$SearchFleetFragmentSubcomponent.Builder>() {
          @Override
          public ActivityModule_SearchFleetFragment$SearchFleetFragmentSubcomponent.Builder get() {
            return new SearchFleetFragmentSubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_LoginActivity$LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_LoginActivity$LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.apkUpdateActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ApkUpdateActivity$ApkUpdateActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ApkUpdateActivity$ApkUpdateActivitySubcomponent.Builder get() {
            return new ApkUpdateActivitySubcomponentBuilder();
          }
        };
    this.homeActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_HomeActivity$HomeActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_HomeActivity$HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_SplashActivity$SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_SplashActivity$SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.connectingDeviceDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent
                  .Builder
              get() {
            return new ConnectingDeviceDetailActivitySubcomponentBuilder();
          }
        };
    this.updateTK10ActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_UpdateTK10Activity$UpdateTK10ActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_UpdateTK10Activity$UpdateTK10ActivitySubcomponent.Builder get() {
            return new UpdateTK10ActivitySubcomponentBuilder();
          }
        };
    this.loginSmartTDActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_LoginSmartTDActivity$LoginSmartTDActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_LoginSmartTDActivity$LoginSmartTDActivitySubcomponent.Builder get() {
            return new LoginSmartTDActivitySubcomponentBuilder();
          }
        };
    this.checkStatusActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_StatusActivity$CheckStatusActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_StatusActivity$CheckStatusActivitySubcomponent.Builder get() {
            return new CheckStatusActivitySubcomponentBuilder();
          }
        };
    this.cardConfigurationActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_CardConfigurationActivity$CardConfigurationActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityModule_CardConfigurationActivity$CardConfigurationActivitySubcomponent
                  .Builder
              get() {
            return new CardConfigurationActivitySubcomponentBuilder();
          }
        };
    this.debugActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_DebugActivity$DebugActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_DebugActivity$DebugActivitySubcomponent.Builder get() {
            return new DebugActivitySubcomponentBuilder();
          }
        };
    this.taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_TaximeterFirmwareUpdateHistoryActivity$TaximeterFirmwareUpdateHistoryActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityModule_TaximeterFirmwareUpdateHistoryActivity$TaximeterFirmwareUpdateHistoryActivitySubcomponent
                      .Builder
              get() {
            return new TaximeterFirmwareUpdateHistoryActivitySubcomponentBuilder();
          }
        };
    this.taximeterTariffUpdateHistoryActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_TaximeterTariffUpdateHistoryActivity$TaximeterTariffUpdateHistoryActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityModule_TaximeterTariffUpdateHistoryActivity$TaximeterTariffUpdateHistoryActivitySubcomponent
                      .Builder
              get() {
            return new TaximeterTariffUpdateHistoryActivitySubcomponentBuilder();
          }
        };
    this.taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_TaximeterConstantUpdateHistoryActivity$TaximeterConstantUpdateHistoryActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityModule_TaximeterConstantUpdateHistoryActivity$TaximeterConstantUpdateHistoryActivitySubcomponent
                      .Builder
              get() {
            return new TaximeterConstantUpdateHistoryActivitySubcomponentBuilder();
          }
        };
    this.specialToolsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_SpecialToolsActivity$SpecialToolsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_SpecialToolsActivity$SpecialToolsActivitySubcomponent.Builder get() {
            return new SpecialToolsActivitySubcomponentBuilder();
          }
        };
    this.toolsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ToolsActivity$ToolsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ToolsActivity$ToolsActivitySubcomponent.Builder get() {
            return new ToolsActivitySubcomponentBuilder();
          }
        };
    this.bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_ChangeSmartTdUserActivity$BindSmartTdUserToEquipmentActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityModule_ChangeSmartTdUserActivity$BindSmartTdUserToEquipmentActivitySubcomponent
                  .Builder
              get() {
            return new BindSmartTdUserToEquipmentActivitySubcomponentBuilder();
          }
        };
    this.chargerOperationsDialogSubcomponentBuilderProvider =
        new Provider<
            ActivityModule_ChargerOperationsActivity$ChargerOperationsDialogSubcomponent
                .Builder>() {
          @Override
          public ActivityModule_ChargerOperationsActivity$ChargerOperationsDialogSubcomponent
                  .Builder
              get() {
            return new ChargerOperationsDialogSubcomponentBuilder();
          }
        };
    this.tK10FileExplorerActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_Tk10FileExplorerActivity$TK10FileExplorerActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Tk10FileExplorerActivity$TK10FileExplorerActivitySubcomponent
                  .Builder
              get() {
            return new TK10FileExplorerActivitySubcomponentBuilder();
          }
        };
    this.syncTK10FilesWithServerActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_SyncTK10FilesWithServerActivity$SyncTK10FilesWithServerActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityModule_SyncTK10FilesWithServerActivity$SyncTK10FilesWithServerActivitySubcomponent
                  .Builder
              get() {
            return new SyncTK10FilesWithServerActivitySubcomponentBuilder();
          }
        };
    this.chargerScreenActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_ChargerScreenActivity$ChargerScreenActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ChargerScreenActivity$ChargerScreenActivitySubcomponent.Builder
              get() {
            return new ChargerScreenActivitySubcomponentBuilder();
          }
        };
    this.taximeterWithoutBluetoothDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_TaximeterWithoutBluetoothDetailActivity$TaximeterWithoutBluetoothDetailActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityModule_TaximeterWithoutBluetoothDetailActivity$TaximeterWithoutBluetoothDetailActivitySubcomponent
                      .Builder
              get() {
            return new TaximeterWithoutBluetoothDetailActivitySubcomponentBuilder();
          }
        };
    this.pickersActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_PickersActivity$PickersActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_PickersActivity$PickersActivitySubcomponent.Builder get() {
            return new PickersActivitySubcomponentBuilder();
          }
        };
    this.downloadTariffActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_DownloadTariffActivity$DownloadTariffActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityModule_DownloadTariffActivity$DownloadTariffActivitySubcomponent.Builder
              get() {
            return new DownloadTariffActivitySubcomponentBuilder();
          }
        };

    // Scoped, so the thread executor binding below wraps one JobExecutor shared by the whole
    // component.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            AppModule_ProvideThreadExecutorFactory.create(
                builder.appModule, jobExecutorProvider));

    // Scoped like the JobExecutor. Every post-execution thread handed out is the same UIThread.
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            AppModule_ProvidePostExecutionThreadFactory.create(
                builder.appModule, uIThreadProvider));

    // InstanceFactory.create rejects a null instance, so the builder must have been given a
    // non-null Application before this runs.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Must precede every data store below that takes provideApplicationContextProvider. Otherwise
    // those factories would capture a null provider.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideApplicationContextFactory.create(
                builder.appModule, applicationProvider));

    // Scoped, so one dispatcher is shared. It is shared by the TK10 controller, the download
    // progress interceptor and the connecting-device controller. Events from all three pass
    // through the same object.
    this.provideEventDispatcherProvider =
        DoubleCheck.provider(AppModule_ProvideEventDispatcherFactory.create(builder.appModule));

    // Needs the context and event dispatcher providers, so it comes after both.
    this.tK10BluetoothDataControllerProvider =
        DoubleCheck.provider(
            TK10BluetoothDataController_Factory.create(
                provideApplicationContextProvider, provideEventDispatcherProvider));

    // Must be assigned before signatureKeyDataRepositoryProvider and
    // registerRecordingToTxmDataRepositoryProvider, which both take it.
    this.tk10BluetoothControllerProvider =
        DoubleCheck.provider(
            AppModule_Tk10BluetoothControllerFactory.create(
                builder.appModule, tK10BluetoothDataControllerProvider));

    // Unscoped. Each AuthInterceptor and each data store built from this gets a separate prefs
    // store instance.
    this.userSessionPrefsDataStoreProvider =
        UserSessionPrefsDataStore_Factory.create(provideApplicationContextProvider);

    // Reads userSessionPrefsDataStoreProvider, so it has to follow that assignment.
    this.authInterceptorProvider = AuthInterceptor_Factory.create(userSessionPrefsDataStoreProvider);

    this.downloadProgressInterceptorProvider =
        DownloadProgressInterceptor_Factory.create(provideEventDispatcherProvider);

    // Scoped. alfaRepositoryProvider below caches its result, so all ToolkitApiFactory instances
    // share one AlfaRepository.
    this.alfaDataRepositoryProvider = DoubleCheck.provider(AlfaDataRepository_Factory.create());
    this.alfaRepositoryProvider =
        DoubleCheck.provider(
            AppModule_AlfaRepositoryFactory.create(builder.appModule, alfaDataRepositoryProvider));

    // The assignment inside the argument sets toolkitApiFactoryProvider here. It is the first
    // point where that field is non-null, so every data store using it must come after this line.
    // It is unscoped: each data source built from it gets its own ToolkitApiFactory, with its own
    // AuthInterceptor and DownloadProgressInterceptor.
    this.createFleetDataSourceProvider =
        CreateFleetDataSource_Factory.create(this.toolkitApiFactoryProvider = ToolkitApiFactory_Factory.create(authInterceptorProvider, downloadProgressInterceptorProvider, alfaRepositoryProvider));
    this.createFleetDataRepositoryProvider =
        CreateFleetDataRepository_Factory.create(createFleetDataSourceProvider);

    // The data repository behind this is unscoped. The DoubleCheck here is what makes
    // CreateFleetRepository a single shared instance.
    this.createFleetRepositoryProvider =
        DoubleCheck.provider(
            AppModule_CreateFleetRepositoryFactory.create(
                builder.appModule, createFleetDataRepositoryProvider));

    // Relies on toolkitApiFactoryProvider having been set inside the create call above.
    this.searchFleetDataSourceProvider =
        SearchFleetDataSource_Factory.create(this.toolkitApiFactoryProvider);
    this.searchFleetDataRepositoryProvider =
        SearchFleetDataRepository_Factory.create(searchFleetDataSourceProvider);

    this.searchFleetRepositoryProvider =
        DoubleCheck.provider(
            AppModule_SearchFleetRepositoryFactory.create(
                builder.appModule, searchFleetDataRepositoryProvider));

    // Takes the prefs store provider as well as the API factory. Each cloud store gets its own
    // prefs store object.
    this.appConfigCloudDataStoreProvider =
        AppConfigCloudDataStore_Factory.create(this.toolkitApiFactoryProvider, userSessionPrefsDataStoreProvider);
    this.appConfigPrefsDataStoreProvider =
        AppConfigPrefsDataStore_Factory.create(provideApplicationContextProvider);

    // Scoped, so the cloud and prefs store instances it receives are created once and kept.
    this.appConfigDataRepositoryProvider =
        DoubleCheck.provider(
            AppConfigDataRepository_Factory.create(
                appConfigCloudDataStoreProvider, appConfigPrefsDataStoreProvider));

    this.appConfigRepositoryProvider =
        DoubleCheck.provider(
            AppModule_AppConfigRepositoryFactory.create(
                builder.appModule, appConfigDataRepositoryProvider));

    // Follows the pattern of the other data stores that talk to the API. It gets its own
    // ToolkitApiFactory from the unscoped provider.
    this.userSessionCloudDataStoreProvider =
        UserSessionCloudDataStore_Factory.create(this.toolkitApiFactoryProvider);

    this.userSessionDataRepositoryProvider =
        DoubleCheck.provider(
            UserSessionDataRepository_Factory.create(
                userSessionPrefsDataStoreProvider, userSessionCloudDataStoreProvider));

    // Must be assigned before appCacheDataRepositoryProvider, which is built from it.
    this.userSessionRepositoryProvider =
        DoubleCheck.provider(
            AppModule_UserSessionRepositoryFactory.create(
                builder.appModule, userSessionDataRepositoryProvider));

    this.signatureKeyDataSourceProvider =
        SignatureKeyDataSource_Factory.create(this.toolkitApiFactoryProvider);
    // Combines the cloud source with the TK10 Bluetooth controller. It relies on
    // tk10BluetoothControllerProvider having been set above.
    this.signatureKeyDataRepositoryProvider =
        SignatureKeyDataRepository_Factory.create(
            signatureKeyDataSourceProvider, tk10BluetoothControllerProvider);

    // The DoubleCheck here fixes one SignatureKeyDataRepository for the component, even though its
    // own factory is unscoped.
    this.signatureKeyRepositoryProvider =
        DoubleCheck.provider(
            AppModule_SignatureKeyRepositoryFactory.create(
                builder.appModule, signatureKeyDataRepositoryProvider));

    this.tK10DeviceDataSourceProvider =
        TK10DeviceDataSource_Factory.create(this.toolkitApiFactoryProvider);
    this.tK10DeviceDataRepositoryProvider =
        TK10DeviceDataRepository_Factory.create(tK10DeviceDataSourceProvider);

    this.tk10DeviceRepositoryProvider =
        DoubleCheck.provider(
            AppModule_Tk10DeviceRepositoryFactory.create(
                builder.appModule, tK10DeviceDataRepositoryProvider));

    this.registerRecordingToTxmDataSourceProvider =
        RegisterRecordingToTxmDataSource_Factory.create(this.toolkitApiFactoryProvider);
    // Like the signature key repository, it needs the TK10 controller provider, so it stays after
    // that assignment.
    this.registerRecordingToTxmDataRepositoryProvider =
        RegisterRecordingToTxmDataRepository_Factory.create(
            registerRecordingToTxmDataSourceProvider, tk10BluetoothControllerProvider);

    this.registerRecordingToTxmRepositoryProvider =
        DoubleCheck.provider(
            AppModule_RegisterRecordingToTxmRepositoryFactory.create(
                builder.appModule, registerRecordingToTxmDataRepositoryProvider));

    this.encryptionKeyCloudDataStoreProvider =
        EncryptionKeyCloudDataStore_Factory.create(this.toolkitApiFactoryProvider);
    // Scoped. Every EncryptionManager created below reads from the same key repository.
    this.encryptionKeyDataRepositoryProvider =
        DoubleCheck.provider(
            EncryptionKeyDataRepository_Factory.create(encryptionKeyCloudDataStoreProvider));

    // Unscoped. The Taxitronic client binding calls get() once, so in practice one
    // EncryptionManager exists for that client.
    this.encryptionManagerProvider =
        EncryptionManager_Factory.create(encryptionKeyDataRepositoryProvider);
    // Must precede connectingDeviceBluetoothDataControllerProvider, which takes it as its second
    // dependency.
    this.provideTaxitronicBluetoothClientProvider =
        DoubleCheck.provider(
            AppModule_ProvideTaxitronicBluetoothClientFactory.create(
                builder.appModule, encryptionManagerProvider));

    this.fakeTaximeterCacheDataStoreProvider =
        FakeTaximeterCacheDataStore_Factory.create(provideApplicationContextProvider);
    this.fakeTaximeterDataRepositoryProvider =
        FakeTaximeterDataRepository_Factory.create(fakeTaximeterCacheDataStoreProvider);

    // Obtains its own FakeTaximeterDataRepository from the unscoped factory. It is not the same
    // instance held by fakeTaximeterRepositoryProvider.
    this.provideFakeTaximeterProvider =
        DoubleCheck.provider(
            AppModule_ProvideFakeTaximeterFactory.create(
                builder.appModule, fakeTaximeterDataRepositoryProvider));

    // Scoped and built only from the module. The connecting-device controller is its one user
    // shown here.
    this.provideDeviceResponsesStoreProvider =
        DoubleCheck.provider(AppModule_ProvideDeviceResponsesStoreFactory.create(builder.appModule));

    // Takes four providers, and all of them must already be assigned at this point. Being scoped,
    // it creates the Taxitronic client, fake taximeter and response store only once.
    this.connectingDeviceBluetoothDataControllerProvider =
        DoubleCheck.provider(
            ConnectingDeviceBluetoothDataController_Factory.create(
                provideEventDispatcherProvider,
                provideTaxitronicBluetoothClientProvider,
                provideFakeTaximeterProvider,
                provideDeviceResponsesStoreProvider));

    // Exposes the connecting-device controller through the module binding. It shares the same
    // controller instance.
    this.taximeterBluetoothControllerProvider =
        DoubleCheck.provider(
            AppModule_TaximeterBluetoothControllerFactory.create(
                builder.appModule, connectingDeviceBluetoothDataControllerProvider));

    this.bindSmartTdUserToEquipmentCloudDataStoreProvider =
        BindSmartTdUserToEquipmentCloudDataStore_Factory.create(this.toolkitApiFactoryProvider);
    this.bindSmartTdUserToEquipmentDataRepositoryProvider =
        BindSmartTdUserToEquipmentDataRepository_Factory.create(
            bindSmartTdUserToEquipmentCloudDataStoreProvider);

    // The DoubleCheck on the module binding is what keeps one repository instance. The data
    // repository and cloud store beneath it are unscoped.
    this.changesSmartTdUserRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ChangesSmartTdUserRepositoryFactory.create(
                builder.appModule, bindSmartTdUserToEquipmentDataRepositoryProvider));

    // Depends on userSessionRepositoryProvider, so it must stay after that assignment.
    this.appCacheDataRepositoryProvider =
        DoubleCheck.provider(AppCacheDataRepository_Factory.create(userSessionRepositoryProvider));

    // Both this binding and the data repository it wraps are scoped. Either way, the same
    // AppCacheDataRepository is returned.
    this.provideAppCacheDataRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideAppCacheDataRepositoryFactory.create(
                builder.appModule, appCacheDataRepositoryProvider));

    this.sessionParamsPrefsDataStoreProvider =
        SessionParamsPrefsDataStore_Factory.create(provideApplicationContextProvider);
    this.sessionParamsCloudDataStoreProvider =
        SessionParamsCloudDataStore_Factory.create(this.toolkitApiFactoryProvider);

    // Receives the prefs store first and the cloud store second. Swapping the providers would not
    // compile only if their types differ, so keep the order matching the factory's parameters.
    this.sessionParamsDataRepositoryProvider =
        DoubleCheck.provider(
            SessionParamsDataRepository_Factory.create(
                sessionParamsPrefsDataStoreProvider, sessionParamsCloudDataStoreProvider));

    this.sessionParamsRepositoryProvider =
        DoubleCheck.provider(
            AppModule_SessionParamsRepositoryFactory.create(
                builder.appModule, sessionParamsDataRepositoryProvider));

    this.apkCloudDataStoreProvider = ApkCloudDataStore_Factory.create(this.toolkitApiFactoryProvider);
    this.apkLocalDataStoreProvider =
        ApkLocalDataStore_Factory.create(provideApplicationContextProvider);
    this.apkInstalledDataStoreProvider =
        ApkInstalledDataStore_Factory.create(provideApplicationContextProvider);

    // Takes the cloud, local and installed stores in that order. The last two both read the
    // application context.
    this.apkDataRepositoryProvider =
        DoubleCheck.provider(
            ApkDataRepository_Factory.create(
                apkCloudDataStoreProvider, apkLocalDataStoreProvider, apkInstalledDataStoreProvider));

    this.apkRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ApkRepositoryFactory.create(builder.appModule, apkDataRepositoryProvider));

    // Scoped. provideTimeProvider wraps the single TimeDataProvider.
    this.timeDataProvider = DoubleCheck.provider(TimeDataProvider_Factory.create());
    this.provideTimeProvider =
        DoubleCheck.provider(
            AppModule_ProvideTimeProviderFactory.create(builder.appModule, timeDataProvider));

    this.connectingDeviceCheckCloudDataStoreProvider =
        ConnectingDeviceCheckCloudDataStore_Factory.create(this.toolkitApiFactoryProvider);
    this.connectingDeviceCheckDataRepositoryProvider =
        ConnectingDeviceCheckDataRepository_Factory.create(
            connectingDeviceCheckCloudDataStoreProvider);

    this.deviceCheckRepositoryProvider =
        DoubleCheck.provider(
            AppModule_DeviceCheckRepositoryFactory.create(
                builder.appModule, connectingDeviceCheckDataRepositoryProvider));

    // A second FakeTaximeterDataRepository is created here from the unscoped factory. State kept
    // in one is not seen through the other unless the cache store they use shares it.
    this.fakeTaximeterRepositoryProvider =
        DoubleCheck.provider(
            AppModule_FakeTaximeterRepositoryFactory.create(
                builder.appModule, fakeTaximeterDataRepositoryProvider));

    // Scoped with no dependencies. Every consumer shares one ConnectingDeviceChangedState.
    this.connectingDeviceChangedStateProvider =
        DoubleCheck.provider(ConnectingDeviceChangedState_Factory.create());

    this.registerConnectingDeviceCloudDataStoreProvider =
        RegisterConnectingDeviceCloudDataStore_Factory.create(this.toolkitApiFactoryProvider);
    this.registerConnectingConnectingDeviceDataRepositoryProvider =
        RegisterConnectingConnectingDeviceDataRepository_Factory.create(
            registerConnectingDeviceCloudDataStoreProvider);

    // The field name differs from the data repository's class name, which repeats "Connecting".
    // Both refer to the same binding chain.
    this.registerConnectingDeviceRepositoryProvider =
        DoubleCheck.provider(
            AppModule_RegisterConnectingDeviceRepositoryFactory.create(
                builder.appModule, registerConnectingConnectingDeviceDataRepositoryProvider));

    this.localePrefsDataStoreProvider =
        LocalePrefsDataStore_Factory.create(provideApplicationContextProvider);

    // Only the data repository is cached here. No module binding wraps it in this method.
    this.localeDataRepositoryProvider =
        DoubleCheck.provider(LocaleDataRepository_Factory.create(localePrefsDataStoreProvider));
  }
}
