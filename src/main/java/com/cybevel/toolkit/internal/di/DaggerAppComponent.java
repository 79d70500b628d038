package com.cybevel.toolkit.internal.di;

import android.app.Application;
import android.content.Context;
import com.cybevel.toolkit.data.bluetooth.BluetoothClient;
import com.cybevel.toolkit.data.bluetooth.ConnectingDeviceBluetoothDataController;
import com.cybevel.toolkit.data.bluetooth.encryption.EncryptionKeyCloudDataStore_Factory;
import com.cybevel.toolkit.data.bluetooth.encryption.EncryptionKeyDataRepository;
import com.cybevel.toolkit.data.bluetooth.encryption.EncryptionManager_Factory;
import com.cybevel.toolkit.data.bluetooth.fake_taximeter.FakeTaximeterCacheDataStore_Factory;
import com.cybevel.toolkit.data.bluetooth.fake_taximeter.FakeTaximeterDataRepository_Factory;
import com.cybevel.toolkit.data.bluetooth.response.ConnectingDeviceResponsesStore;
import com.cybevel.toolkit.data.bluetooth.tk10.TK10BluetoothDataController;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.data.executor.JobExecutor;
import com.cybevel.toolkit.data.net.AuthInterceptor_Factory;
import com.cybevel.toolkit.data.net.apk_download.DownloadProgressInterceptor_Factory;
import com.cybevel.toolkit.data.repository.alfa.AlfaDataRepository;
import com.cybevel.toolkit.data.repository.apk.ApkDataRepository;
import com.cybevel.toolkit.data.repository.apk.datasource.ApkCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.apk.datasource.ApkInstalledDataStore_Factory;
import com.cybevel.toolkit.data.repository.apk.datasource.ApkLocalDataStore_Factory;
import com.cybevel.toolkit.data.repository.app_cache.AppCacheDataRepository;
import com.cybevel.toolkit.data.repository.app_config.AppConfigDataRepository;
import com.cybevel.toolkit.data.repository.app_config.datasource.AppConfigCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.app_config.datasource.AppConfigPrefsDataStore_Factory;
import com.cybevel.toolkit.data.repository.areas.AreasDataRepository;
import com.cybevel.toolkit.data.repository.areas.datasource.AreasCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentDataRepository_Factory;
import com.cybevel.toolkit.data.repository.bind_smarttd_user_to_equipment.datasource.BindSmartTdUserToEquipmentCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.change_password.ChangePasswordDataRepository_Factory;
import com.cybevel.toolkit.data.repository.change_password.datasource.ChangePasswordCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.configuration.ConfigurationDataRepository_Factory;
import com.cybevel.toolkit.data.repository.configuration.datasource.ConfigurationCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.connecting_device_check.ConnectingDeviceCheckDataRepository_Factory;
import com.cybevel.toolkit.data.repository.connecting_device_check.datasource.ConnectingDeviceCheckCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.device_info.DeviceInfoRepositoryImpl_Factory;
import com.cybevel.toolkit.data.repository.device_info.datasource.DeviceInfoDataSource_Factory;
import com.cybevel.toolkit.data.repository.devices.DevicesDataRepository_Factory;
import com.cybevel.toolkit.data.repository.devices.datasource.DevicesDataSource_Factory;
import com.cybevel.toolkit.data.repository.email.EmailDataManager_Factory;
import com.cybevel.toolkit.data.repository.file.FileDataManager_Factory;
import com.cybevel.toolkit.data.repository.fleet.create_fleet.CreateFleetDataRepository_Factory;
import com.cybevel.toolkit.data.repository.fleet.create_fleet.datasource.CreateFleetDataSource_Factory;
import com.cybevel.toolkit.data.repository.fleet.search_fleet.SearchFleetDataRepository_Factory;
import com.cybevel.toolkit.data.repository.fleet.search_fleet.datasource.SearchFleetDataSource_Factory;
import com.cybevel.toolkit.data.repository.hardware.HardwareDataRepository_Factory;
import com.cybevel.toolkit.data.repository.hardware.datasource.HardwareDeviceDataStore_Factory;
import com.cybevel.toolkit.data.repository.locale.LocaleDataRepository;
import com.cybevel.toolkit.data.repository.locale.datasource.LocalePrefsDataStore_Factory;
import com.cybevel.toolkit.data.repository.orders.OrdersDataRepository_Factory;
import com.cybevel.toolkit.data.repository.orders.datasource.OrdersDataSource_Factory;
import com.cybevel.toolkit.data.repository.register_connecting_device.RegisterConnectingConnectingDeviceDataRepository_Factory;
import com.cybevel.toolkit.data.repository.register_connecting_device.datasource.RegisterConnectingDeviceCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.register_device.RegisterDeviceRepositoryImpl_Factory;
import com.cybevel.toolkit.data.repository.register_device.datasource.RegisterDeviceCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.register_recording_to_txm.RegisterRecordingToTxmDataRepository_Factory;
import com.cybevel.toolkit.data.repository.register_recording_to_txm.datasource.RegisterRecordingToTxmDataSource_Factory;
import com.cybevel.toolkit.data.repository.register_tk10.RegisterTK10DataRepository_Factory;
import com.cybevel.toolkit.data.repository.register_tk10.datasource.RegisterTK10DataSource_Factory;
import com.cybevel.toolkit.data.repository.session_params.SessionParamsDataRepository;
import com.cybevel.toolkit.data.repository.session_params.datasource.SessionParamsCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.session_params.datasource.SessionParamsPrefsDataStore_Factory;
import com.cybevel.toolkit.data.repository.signature_key.SignatureKeyDataRepository_Factory;
import com.cybevel.toolkit.data.repository.signature_key.TK10DeviceDataRepository_Factory;
import com.cybevel.toolkit.data.repository.signature_key.datasource.SignatureKeyDataSource_Factory;
import com.cybevel.toolkit.data.repository.signature_key.datasource.TK10DeviceDataSource_Factory;
import com.cybevel.toolkit.data.repository.tariff.TariffDataRepository_Factory;
import com.cybevel.toolkit.data.repository.tariff.datasource.TariffCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.taximeter_currencies.datasource.CurrenciesCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.update_firmware.FirmwareDataRepository_Factory;
import com.cybevel.toolkit.data.repository.update_firmware.datasource.FirmwareCacheDataStore_Factory;
import com.cybevel.toolkit.data.repository.update_firmware.datasource.FirmwareCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.update_firmware.datasource.FirmwarePrefsDataStore_Factory;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.tk10_battery_status.CheckTK10BatteryStatusUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.repository.AlfaRepository;
import com.cybevel.toolkit.domain.repository.ApkRepository;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.repository.AppConfigRepository;
import com.cybevel.toolkit.domain.repository.BindSmartTdUserToEquipmentRepository;
import com.cybevel.toolkit.domain.repository.ChangePasswordRepository;
import com.cybevel.toolkit.domain.repository.ConfigurationRepository;
import com.cybevel.toolkit.domain.repository.ConnectingDeviceCheckRepository;
import com.cybevel.toolkit.domain.repository.CreateFleetRepository;
import com.cybevel.toolkit.domain.repository.DeviceInfoRepository;
import com.cybevel.toolkit.domain.repository.DevicesRepository;
import com.cybevel.toolkit.domain.repository.EmailManager;
import com.cybevel.toolkit.domain.repository.FakeTaximeterRepository;
import com.cybevel.toolkit.domain.repository.FileManager;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;
import com.cybevel.toolkit.domain.repository.HardwareRepository;
import com.cybevel.toolkit.domain.repository.LocaleRepository;
import com.cybevel.toolkit.domain.repository.OrdersRepository;
import com.cybevel.toolkit.domain.repository.RegisterConnectingDeviceRepository;
import com.cybevel.toolkit.domain.repository.RegisterDeviceRepository;
import com.cybevel.toolkit.domain.repository.RegisterRecordingToTxmRepository;
import com.cybevel.toolkit.domain.repository.RegisterTK10Repository;
import com.cybevel.toolkit.domain.repository.SearchFleetRepository;
import com.cybevel.toolkit.domain.repository.SessionParamsRepository;
import com.cybevel.toolkit.domain.repository.SignatureKeyRepository;
import com.cybevel.toolkit.domain.repository.TariffRepository;
import com.cybevel.toolkit.domain.repository.TimeRepository;
import com.cybevel.toolkit.domain.time.TimeProvider;
import com.cybevel.toolkit.features.configuration.ConnectingDeviceChangedState;
import com.cybevel.toolkit.features.helper_classes.TK10BatteryChecker;

import javax.inject.Provider;

/**
 * Root component behind AppComponent. Every field is non-final with no initializer, so each one is
 * null until it is assigned, and a get() on an unassigned one throws NullPointerException.
 * Interface-typed Provider fields are what consumers receive; the *_Factory fields keep the
 * concrete factory type that builds the implementation.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Tariff follows the per-feature pattern: one Provider of the domain interface, plus factories
   * for the cloud data store and the data repository. Consumers depend only on TariffRepository,
   * so changing the implementation does not touch them.
   */
  private Provider<TariffRepository> tariffRepositoryProvider;

  private TariffCloudDataStore_Factory tariffCloudDataStoreProvider;

  private TariffDataRepository_Factory tariffDataRepositoryProvider;

  /**
   * Despite the shorter name, this provides ConnectingDeviceCheckRepository.
   */
  private Provider<ConnectingDeviceCheckRepository> deviceCheckRepositoryProvider;

  private ConnectingDeviceCheckCloudDataStore_Factory connectingDeviceCheckCloudDataStoreProvider;

  private ConnectingDeviceCheckDataRepository_Factory connectingDeviceCheckDataRepositoryProvider;

  /**
   * Firmware has three data-store factories (cloud, cache, prefs) feeding one data repository
   * factory.
   */
  private Provider<FirmwareRepository> firmwareRepositoryProvider;

  private FirmwareCloudDataStore_Factory firmwareCloudDataStoreProvider;

  private FirmwareCacheDataStore_Factory firmwareCacheDataStoreProvider;

  private FirmwarePrefsDataStore_Factory firmwarePrefsDataStoreProvider;

  private FirmwareDataRepository_Factory firmwareDataRepositoryProvider;

  private Provider<CreateFleetRepository> createFleetRepositoryProvider;

  private CreateFleetDataSource_Factory createFleetDataSourceProvider;

  private CreateFleetDataRepository_Factory createFleetDataRepositoryProvider;

  private Provider<SearchFleetRepository> searchFleetRepositoryProvider;

  private SearchFleetDataSource_Factory searchFleetDataSourceProvider;

  private SearchFleetDataRepository_Factory searchFleetDataRepositoryProvider;

  private Provider<ConfigurationRepository> configurationRepositoryProvider;

  private ConfigurationCloudDataStore_Factory configurationCloudDataStoreProvider;

  private ConfigurationDataRepository_Factory configurationDataRepositoryProvider;

  private Provider<DevicesRepository> devicesRepositoryProvider;

  private DevicesDataSource_Factory devicesDataSourceProvider;

  private DevicesDataRepository_Factory devicesDataRepositoryProvider;

  private Provider<OrdersRepository> ordersRepositoryProvider;

  private OrdersDataSource_Factory ordersDataSourceProvider;

  private OrdersDataRepository_Factory ordersDataRepositoryProvider;

  private Provider<RegisterConnectingDeviceRepository> registerConnectingDeviceRepositoryProvider;

  private RegisterConnectingDeviceCloudDataStore_Factory registerConnectingDeviceCloudDataStoreProvider;

  private RegisterConnectingConnectingDeviceDataRepository_Factory
      registerConnectingConnectingDeviceDataRepositoryProvider;

  private Provider<RegisterRecordingToTxmRepository> registerRecordingToTxmRepositoryProvider;

  private RegisterRecordingToTxmDataSource_Factory registerRecordingToTxmDataSourceProvider;

  private RegisterRecordingToTxmDataRepository_Factory registerRecordingToTxmDataRepositoryProvider;

  /**
   * Encryption keys have no domain-interface field. The concrete EncryptionKeyDataRepository is
   * provided directly, so consumers depend on the data-layer class itself.
   */
  private EncryptionKeyCloudDataStore_Factory encryptionKeyCloudDataStoreProvider;

  private Provider<EncryptionKeyDataRepository> encryptionKeyDataRepositoryProvider;

  /**
   * Locale is exposed two ways: as the LocaleRepository interface here and as the concrete
   * LocaleDataRepository below. These are separate fields, so code asking for either type goes
   * through a different provider.
   */
  private Provider<LocaleRepository> localeRepositoryProvider;

  private Provider<LocaleDataRepository> localeDataRepositoryProvider;

  private LocalePrefsDataStore_Factory localePrefsDataStoreProvider;

  /**
   * Only factories are kept for the two interceptors; no interface-typed Provider exists for them
   * in this component.
   */
  private AuthInterceptor_Factory authInterceptorProvider;

  private DownloadProgressInterceptor_Factory downloadProgressInterceptorProvider;

  private Provider<ChangePasswordRepository> changePasswordRepositoryProvider;

  private ChangePasswordCloudDataStore_Factory changePasswordCloudDataStoreProvider;

  private ChangePasswordDataRepository_Factory changePasswordDataRepositoryProvider;

  /**
   * Yields a builder for the fleet selection fragment's subcomponent, through the nested type
   * declared in ActivityModule_FleetSelectionFragment.
   */
  private Provider<ActivityModule_FleetSelectionFragment.FleetSelectionFragmentSubcomponent.Builder>
      fleetSelectionFragmentSubcomponentBuilderProvider;

  /**
   * The Application is the component's base input; the Context below is obtained through this
   * component, not held separately.
   */
  private Provider<Application> applicationProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * JobExecutor is held both as the concrete class and, in the next field, as the ThreadExecutor
   * interface; they are distinct providers.
   */
  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  /**
   * TimeRepository is a different type from the TimeProvider field further down; each has its own
   * provider.
   */
  private Provider<TimeRepository> provideTimeRepositoryProvider;

  private Provider<HardwareRepository> hardwareRepositoryProvider;

  private HardwareDataRepository_Factory hardwareDataRepositoryProvider;

  private HardwareDeviceDataStore_Factory hardwareDeviceDataStoreProvider;

  private Provider<RegisterDeviceRepository> registerDeviceRepositoryProvider;

  private RegisterDeviceCloudDataStore_Factory registerDeviceCloudDataStoreProvider;

  private RegisterDeviceRepositoryImpl_Factory registerDeviceRepositoryImplProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private AppConfigCloudDataStore_Factory appConfigCloudDataStoreProvider;

  private AppConfigPrefsDataStore_Factory appConfigPrefsDataStoreProvider;

  private Provider<AppConfigDataRepository> appConfigDataRepositoryProvider;

  /**
   * The concrete AlfaDataRepository is provided in the next field alongside the AlfaRepository
   * interface here.
   */
  private Provider<AlfaRepository> alfaRepositoryProvider;

  private Provider<AlfaDataRepository> alfaDataRepositoryProvider;

  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_CardConfigurationActivity.CardConfigurationActivitySubcomponent.Builder>
      cardConfigurationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_LoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_LoginSmartTDActivity.LoginSmartTDActivitySubcomponent.Builder>
      loginSmartTDActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_HomeActivity.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  /**
   * The module is named for StatusActivity but the subcomponent type is
   * CheckStatusActivitySubcomponent; refer to it by the nested name as written.
   */
  private Provider<ActivityModule_StatusActivity.CheckStatusActivitySubcomponent.Builder>
      checkStatusActivitySubcomponentBuilderProvider;

  /**
   * Despite the name, this provides BindSmartTdUserToEquipmentRepository.
   */
  private Provider<BindSmartTdUserToEquipmentRepository> changesSmartTdUserRepositoryProvider;

  /**
   * Only a factory is kept for the currencies cloud store; no repository field for currencies is
   * held here.
   */
  private CurrenciesCloudDataStore_Factory currenciesCloudDataStoreProvider;

  private BindSmartTdUserToEquipmentCloudDataStore_Factory
      bindSmartTdUserToEquipmentCloudDataStoreProvider;

  private BindSmartTdUserToEquipmentDataRepository_Factory
      bindSmartTdUserToEquipmentDataRepositoryProvider;

  private Provider<ActivityModule_PickersActivity.PickersActivitySubcomponent.Builder>
      pickersActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SpecialToolsActivity.SpecialToolsActivitySubcomponent.Builder>
      specialToolsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_DownloadTariffActivity.DownloadTariffActivitySubcomponent.Builder>
      downloadTariffActivitySubcomponentBuilderProvider;

  private AreasCloudDataStore_Factory areasCloudDataStoreProvider;

  private Provider<AreasDataRepository> areasDataRepositoryProvider;

  /**
   * App cache is held as the concrete AppCacheDataRepository here and as the AppCacheRepository
   * interface in the next field, whose name ends in DataRepositoryProvider but whose type is the
   * interface.
   */
  private Provider<AppCacheDataRepository> appCacheDataRepositoryProvider;

  private Provider<AppCacheRepository> provideAppCacheDataRepositoryProvider;

  /**
   * The module is named ChangeSmartTdUserActivity, while the nested subcomponent is
   * BindSmartTdUserToEquipmentActivitySubcomponent.
   */
  private Provider<ActivityModule_ChangeSmartTdUserActivity.BindSmartTdUserToEquipmentActivitySubcomponent.Builder>
      bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ConnectingDeviceDetailActivity.ConnectingDeviceDetailActivitySubcomponent.Builder>
      connectingDeviceDetailActivitySubcomponentBuilderProvider;

  /**
   * A single provider for ConnectingDeviceChangedState; whether instances are shared depends on
   * how it is bound, not on this field.
   */
  private Provider<ConnectingDeviceChangedState> connectingDeviceChangedStateProvider;

  private Provider<ActivityModule_SplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_DebugActivity.DebugActivitySubcomponent.Builder>
      debugActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ApkUpdateActivity.ApkUpdateActivitySubcomponent.Builder>
      apkUpdateActivitySubcomponentBuilderProvider;

  private Provider<ApkRepository> apkRepositoryProvider;

  private ApkCloudDataStore_Factory apkCloudDataStoreProvider;

  private ApkInstalledDataStore_Factory apkInstalledDataStoreProvider;

  private ApkLocalDataStore_Factory apkLocalDataStoreProvider;

  private Provider<ApkDataRepository> apkDataRepositoryProvider;

  private Provider<TimeProvider> provideTimeProvider;

  private FakeTaximeterCacheDataStore_Factory fakeTaximeterCacheDataStoreProvider;

  private FakeTaximeterDataRepository_Factory fakeTaximeterDataRepositoryProvider;

  private Provider<FakeTaximeterRepository> fakeTaximeterRepositoryProvider;

  /**
   * Same type as provideTaxitronicBluetoothClientProvider below. The two BluetoothClient providers
   * are told apart only by field, so assigning one where the other is meant still compiles.
   */
  private Provider<BluetoothClient> provideFakeTaximeterProvider;

  /**
   * Device info keeps the interface provider plus factories for the data source and the repository
   * implementation.
   */
  private Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private DeviceInfoDataSource_Factory deviceInfoDataSourceProvider;

  private DeviceInfoRepositoryImpl_Factory deviceInfoRepositoryImplProvider;

  /**
   * Typed as EmailManager, not a controller, despite the field name; the implementation comes from
   * EmailDataManager_Factory.
   */
  private Provider<EmailManager> emailControllerProvider;

  private EmailDataManager_Factory emailDataManagerProvider;

  /**
   * Typed as FileManager, built from FileDataManager_Factory.
   */
  private Provider<FileManager> fileControllerProvider;

  private FileDataManager_Factory fileDataManagerProvider;

  private Provider<ActivityModule_CreateFleetFragment.CreateFleetFragmentSubcomponent.Builder>
      createFleetFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_SearchFleetFragment.SearchFleetFragmentSubcomponent.Builder>
      searchFleetFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ChargerScreenActivity.ChargerScreenActivitySubcomponent.Builder>
      chargerScreenActivitySubcomponentBuilderProvider;

  /**
   * The module is named ChargerOperationsActivity, but the subcomponent is a dialog one.
   */
  private Provider<ActivityModule_ChargerOperationsActivity.ChargerOperationsDialogSubcomponent.Builder>
      chargerOperationsDialogSubcomponentBuilderProvider;

  /**
   * The responses store gets its own provider so Bluetooth-side classes can be given it as a
   * separate dependency.
   */
  private Provider<ConnectingDeviceResponsesStore> provideDeviceResponsesStoreProvider;

  /**
   * The second BluetoothClient provider; see provideFakeTaximeterProvider for the same-type
   * caution.
   */
  private Provider<BluetoothClient> provideTaxitronicBluetoothClientProvider;

  private EncryptionManager_Factory encryptionManagerProvider;

  private Provider<EventDispatcher> provideEventDispatcherProvider;

  /**
   * TK10 and connecting-device Bluetooth data controllers are separate providers; the domain-level
   * ConnectingDeviceBluetoothController is a third field.
   */
  private Provider<TK10BluetoothDataController> tK10BluetoothDataControllerProvider;

  private Provider<ConnectingDeviceBluetoothDataController>
      connectingDeviceBluetoothDataControllerProvider;

  /**
   * Despite the name, this provides ConnectingDeviceBluetoothController.
   */
  private Provider<ConnectingDeviceBluetoothController>
      taximeterBluetoothControllerProvider;

  private RegisterTK10DataSource_Factory registerTK10DataSourceProvider;

  private RegisterTK10DataRepository_Factory registerTK10DataRepositoryProvider;

  private Provider<RegisterTK10Repository> registerTK10RepositoryProvider;

  /**
   * Factories for two TK10 use cases are held at application level, next to the TK10BatteryChecker
   * provider.
   */
  private CheckTK10BatteryStatusUseCase_Factory checkTK10BatteryStatusUseCaseProvider;

  private CreateSubscriptionTK10AliveConnectionUseCase_Factory
      createSubscriptionTK10AliveConnectionUseCaseProvider;

  private Provider<TK10BatteryChecker> tK10BatteryCheckerProvider;

  /**
   * SignatureKeyRepository and the TK10 device source and repository factories all come from the
   * signature_key package and are declared together.
   */
  private Provider<SignatureKeyRepository> signatureKeyRepositoryProvider;

  private SignatureKeyDataSource_Factory signatureKeyDataSourceProvider;

  private SignatureKeyDataRepository_Factory signatureKeyDataRepositoryProvider;

  private TK10DeviceDataSource_Factory tK10DeviceDataSourceProvider;

  private TK10DeviceDataRepository_Factory tK10DeviceDataRepositoryProvider;

  private Provider<ActivityModule_Tk10FileExplorerActivity.TK10FileExplorerActivitySubcomponent.Builder>
      tK10FileExplorerActivitySubcomponentBuilderProvider;

  /**
   * Session params follow the same cloud-plus-prefs layout as app config: two data-store factories
   * and a concrete data repository provider behind the interface.
   */
  private Provider<SessionParamsRepository> sessionParamsRepositoryProvider;

  private SessionParamsCloudDataStore_Factory sessionParamsCloudDataStoreProvider;

  private SessionParamsPrefsDataStore_Factory sessionParamsPrefsDataStoreProvider;

  private Provider<SessionParamsDataRepository> sessionParamsDataRepositoryProvider;

  private Provider<ActivityModule_SyncTK10FilesWithServerActivity.SyncTK10FilesWithServerActivitySubcomponent.Builder>
      syncTK10FilesWithServerActivitySubcomponentBuilderProvider;
}
